package com.cn.selnovex;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

import server.Backend;

/** A test class whose tests each run against their own replacement backend, started before a test's own setup. */
public abstract class WithBackend {
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        backend = Net.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
