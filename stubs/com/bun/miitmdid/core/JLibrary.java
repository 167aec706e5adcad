// Stand-in for the MSA device-id library's loader: only the members this app calls.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
