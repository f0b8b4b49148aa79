// Stand-in for Google's User Messaging Platform form error (not served here).
package com.google.android.ump;

public class FormError {
}
