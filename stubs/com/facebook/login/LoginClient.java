/*
 * Stand-in for the Facebook SDK's LoginClient (not served here): only its nested Request, a login
 * request handed between handler steps.
 */
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
