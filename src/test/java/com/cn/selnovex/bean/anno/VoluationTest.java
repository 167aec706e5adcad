/*
 * Checks how Voluation copies fields marked with @Variable. getVari builds a target from its
 * class, and setVari fills an object it is given. Both copy each annotated, non-null source field
 * into the target field named by the annotation. setVariBind goes through setter methods instead.
 * Fields without the annotation are never copied.
 */
package com.cn.selnovex.bean.anno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VoluationTest {
    public static class Source {
        @Variable(variable = "name")
        public String title = "Game";
        @Variable(variable = "score")
        public String points;
        public String plain = "not copied";
    }

    public static class Target {
        public String name;
        public String score = "0";
        public String plain;
        private String seen;

        public void setName(String name) {
            seen = "set:" + name;
        }
    }

    public static class Missing {
        @Variable(variable = "nowhere")
        public String lost = "x";
    }

    @Test
    public void getVariCopiesAnnotatedNonNullFieldsByTheirVariableName() {
        Target t = new Voluation<Target>().getVari(new Source(), Target.class);
        assertEquals("Game", t.name);
        // points is null in a fresh Source, so score keeps its own default "0".
        assertEquals("0", t.score);
        assertNull(t.plain);
    }

    @Test
    public void setVariFillsAGivenObjectAndSetVariBindGoesThroughSetters() {
        Target given = new Target();
        Source s = new Source();
        s.points = "12";
        new Voluation<Target>().setVari(s, given);
        assertEquals("12", given.score);

        Target bound = new Voluation<Target>().setVariBind(new Source(), new Target());
        // setName writes to seen, not to name. So "set:Game" in seen and a null name show that the
        // setter ran and the field was not written directly.
        assertEquals("set:Game", bound.seen);
        assertNull(bound.name);
    }

    @Test
    public void aFieldWithNoTargetLeavesTheTargetAsBuilt() {
        Target t = new Voluation<Target>().getVari(new Missing(), Target.class);
        // "nowhere" names no Target field, and the copy leaves the target unchanged without
        // failing.
        assertEquals("0", t.score);
        assertNull(t.name);
    }
}
