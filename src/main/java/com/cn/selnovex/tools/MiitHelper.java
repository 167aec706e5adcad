/*
 * Bridges the MSA identifier library to a callback. getDeviceIds starts the library with this
 * object as its listener, and OnSupport turns whatever supplier arrives into a non-null OAID
 * string for the AppIdsUpdater.
 */
package com.cn.selnovex.tools;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.ErrorCode;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * Asks the MSA library for the device OAID and hands it to the updater ("" when there is none).
 */
public class MiitHelper implements IIdentifierListener {
    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }

    private final AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // For these codes the result is reported at once with a null supplier, which the updater
        // sees as "". Any other code leaves the answer to the library's call of OnSupport.
        if (code == ErrorCode.INIT_ERROR_MANUFACTURER_NOSUPPORT
                || code == ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT
                || code == ErrorCode.INIT_ERROR_LOAD_CONFIGFILE
                || code == ErrorCode.INIT_HELPER_CALL_ERROR) {
            OnSupport(false, null);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        String oaid = supplier == null ? null : supplier.getOAID();
        if (listener != null) {
            listener.OnIdsAvalid(oaid == null ? "" : oaid);
        }
    }
}
