package com.cn.selnovex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import rx.Observable;
import server.Backend;

/** Runs the replacement backend for a test and waits for the app's asynchronous work. */
public final class Net {
    private Net() {
    }

    public static Backend startBackend() throws IOException {
        Backend backend = Backend.start();
        AppRequest.INSTANCE.setACCOUNTURL(backend.url());
        return backend;
    }

    /** Idles the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a request through ApiUtill, as the screens do, and returns what its callback got. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseResponse> T call(Observable<T> request) {
        AtomicReference<BaseResponse> got = new AtomicReference<>();
        ApiUtill.Companion.getInstance().getApi(request, r -> {
            got.set(r);
            return Unit.INSTANCE;
        });
        waitFor(() -> got.get() != null);
        return (T) got.get();
    }
}
