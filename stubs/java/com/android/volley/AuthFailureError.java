/*
 * Stand-in for Volley's AuthFailureError: a request whose body or parameters could not be made.
 */
package com.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(String message, Throwable cause) {
        super(message, cause);
    }
}
