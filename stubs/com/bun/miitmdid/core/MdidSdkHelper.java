// Stand-in for the MSA device-id library's entry point. No device here offers an OAID: the
// listener is told at once that ids are unsupported, with an empty OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;

public class MdidSdkHelper {
    private static final IdSupplier NONE = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }
    };

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, NONE);
        }
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
