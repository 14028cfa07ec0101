/*
 * Stand-in for the Facebook SDK's GraphResponse (not served here): the result a request callback
 * receives.
 */
package com.facebook;

public class GraphResponse {
}
