/*
 * Stand-in for the support library's v4 Fragment (not served on Maven Central): the framework's
 * android.app.Fragment under the support name.
 */
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one is a framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
