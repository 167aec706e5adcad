/*
 * A process-wide event bus. post pushes any object into one subject, and toObservable hands each
 * subscriber only the events of the requested class. A subscriber receives only events posted
 * after it subscribes.
 */
package com.cn.selnovex.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * The SerializedSubject lets post be called from several threads without interleaving onNext
     * calls.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    /**
     * Double-checked locking: volatile makes the built instance visible to other threads.
     */
    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
