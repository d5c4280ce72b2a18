/*
 * Checks BaseActivity's start order and text dialog through TestActivity, a subclass that records
 * each init hook into calls. Its initArgs result comes from the static accept flag. start sets
 * that flag, gives the activity an AppCompat theme and then runs Robolectric's setup(). The tests
 * read calls, the binding, the finishing state and the dialog's callbacks.
 */
package com.zalnerio.studycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /**
     * A minimal ViewBinding whose root is a bare FrameLayout, with a static
     * inflate(LayoutInflater) of the shape generated bindings have.
     */
    public static class TestBinding implements ViewBinding {
        final FrameLayout root;

        TestBinding(FrameLayout root) {
            this.root = root;
        }

        public static TestBinding inflate(LayoutInflater inflater) {
            return new TestBinding(new FrameLayout(inflater.getContext()));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class TestActivity extends BaseActivity<TestBinding> {
        /**
         * Static because Robolectric constructs the activity, so the initArgs answer has to be
         * chosen before the build.
         */
        static boolean accept = true;
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean initArgs(Bundle bundle) {
            calls.add("initArgs");
            return accept;
        }

        @Override
        protected void initWidget() {
            calls.add("initWidget");
        }

        @Override
        protected void initView() {
            calls.add("initView");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }
    }

    private TestActivity start(boolean accept) {
        TestActivity.accept = accept;
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class);
        // The theme is set before setup, because an AppCompat activity rejects a non-AppCompat
        // theme when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void startsInOrderWithTheBindingAsContent() {
        TestActivity activity = start(true);
        // Arguments are read first, then the widgets, view and data are set up, each exactly once.
        assertEquals(List.of("initArgs", "initWidget", "initView", "initData"), activity.calls);
        assertSame(activity, activity.mContext);
        // The binding's root sits directly in the window's content frame, so BaseActivity used it
        // as the content view.
        assertSame(activity.viewBinding.getRoot().getParent(), activity.findViewById(android.R.id.content));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedArgsFinishBeforeAnyView() {
        TestActivity activity = start(false);
        assertTrue(activity.isFinishing());
        // A false initArgs finishes the activity and stops before any other hook runs.
        assertEquals(List.of("initArgs"), activity.calls);
    }

    @Test
    public void textDialogConfirmCallsBackWithoutText() {
        TestActivity activity = start(true);
        List<String> got = new ArrayList<>();
        // The "text" type with an empty hint: confirm calls the no-argument onClick.
        activity.showDialog("title", "content", "", "text", clicks(got));
        activity.dialog.findViewById(R.id.sure_text_dialog).performClick();
        // Idles before checking, so anything the click posted has run by the time the dismissal is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onClick()"), got);
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void editDialogHandsBackTheTypedText() {
        TestActivity activity = start(true);
        List<String> got = new ArrayList<>();
        // The "edit" type: the text typed into content_dialog replaces "old" and is passed to
        // onClick(String) on confirm.
        activity.showDialog("title", "old", "hint", "edit", clicks(got));
        ((EditText) activity.dialog.findViewById(R.id.content_dialog)).setText("new name");
        activity.dialog.findViewById(R.id.sure_text_dialog).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onClick(new name)"), got);
    }

    /**
     * Records which overload ran, with its argument, so one list shows both the overload and the
     * text.
     */
    private static BaseActivity.onDialogClick clicks(List<String> got) {
        return new BaseActivity.onDialogClick() {
            @Override
            public void onClick(String string) {
                got.add("onClick(" + string + ")");
            }

            @Override
            public void onClick() {
                got.add("onClick()");
            }
        };
    }
}
