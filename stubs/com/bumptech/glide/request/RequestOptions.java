/*
 * Stand-in for Glide's RequestOptions (Glide is an AAR, not served here): a fresh set of options;
 * the settings themselves live in BaseRequestOptions.
 */
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions {
}
