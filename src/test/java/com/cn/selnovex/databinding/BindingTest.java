/*
 * Inflates data-binding layouts and checks their generated binding classes. Bound variables only
 * drive text and visibility once executePendingBindings runs. Tagged views and included layouts
 * are exposed as fields of the binding. On the feedback screen, the category list is filled from
 * the backend and the tapped entry takes a different text color from the rest.
 */
package com.cn.selnovex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.activity.OpinionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BindingTest {
    @Test
    public void aKeptBindingFindsItsTaggedViewsAndIncludeAndBindsItsVariables() {
        ActivityPushBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_push, null, false);
        binding.setTitle("发表评论");
        binding.setIsHide(true);
        binding.setStr("发布");
        // Values set on the binding reach the views only here, so assertions made straight after
        // the setters would still see the old state.
        binding.executePendingBindings();
        assertTrue(Screen.text(binding.getRoot()).contains("发表评论"));
        assertEquals("发布", binding.push.getText().toString());
        // titleBar is the binding of an included layout, and its root is the first child of the
        // activity root.
        assertEquals(binding.titleBar.getRoot(), ((android.view.ViewGroup) binding.getRoot()).getChildAt(0));

        binding.setIsHide(false);
        binding.executePendingBindings();
        // The title text is shown only while isHide is true.
        assertFalse(Screen.text(binding.getRoot()).contains("发表评论"));
    }

    @Test
    public void theFeedbackScreenBindsItsCategoryChipsAndMarksTheTappedOne() {
        OpinionActivity activity = Robolectric.setupActivity(OpinionActivity.class);
        ActivityOpinionBinding binding = activity.binding;
        // The list is filled after a request, so the test waits for all four entries.
        Net.waitFor(() -> binding.opinionRecycle.getChildCount() == 4);
        assertEquals("意见反馈", binding.titleBar.title.getText().toString());
        TextView second = binding.opinionRecycle.getChildAt(1).findViewById(R.id.name);
        assertEquals("产品建议", second.getText().toString());

        second.performClick();
        // An always-true condition lets work queued by the click run before any colors are read.
        Net.waitFor(() -> true);
        int chosen = activity.getResources().getColor(R.color.index_tex);
        TextView tapped = binding.opinionRecycle.getChildAt(1).findViewById(R.id.name);
        TextView other = binding.opinionRecycle.getChildAt(0).findViewById(R.id.name);
        // The tapped entry uses index_tex, while the others keep color_home_no.
        assertEquals(chosen, tapped.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_home_no), other.getCurrentTextColor());
    }
}
