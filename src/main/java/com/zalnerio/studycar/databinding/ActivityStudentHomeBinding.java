/*
 * Collects the views of the activity_student_home layout into one object of typed fields, under a
 * LinearLayout root. The fields are a FrameLayout, four numbered ImageView, LinearLayout and
 * TextView sets, and one more LinearLayout. Callers either inflate, which loads the layout and
 * hands its root to bind, or call bind on a root that is already inflated. bind looks up all
 * fourteen ids in a fixed order and builds the object only if every one is found. If one is
 * missing, it throws with the resource name of the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null and
 * never changes after construction. Holding an instance keeps the whole inflated view tree
 * reachable.
 */
public final class ActivityStudentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlMain;

  @NonNull
  public final ImageView mIvmain01;

  @NonNull
  public final ImageView mIvmain02;

  @NonNull
  public final ImageView mIvmain03;

  @NonNull
  public final ImageView mIvmain04;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final LinearLayout mLnmain01;

  @NonNull
  public final LinearLayout mLnmain02;

  @NonNull
  public final LinearLayout mLnmain03;

  @NonNull
  public final LinearLayout mLnmain04;

  @NonNull
  public final TextView mTvmain01;

  @NonNull
  public final TextView mTvmain02;

  @NonNull
  public final TextView mTvmain03;

  @NonNull
  public final TextView mTvmain04;

  /**
   * Only stores references; every null check happens in bind before this runs.
   */
  private ActivityStudentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlMain,
      @NonNull ImageView mIvmain01, @NonNull ImageView mIvmain02, @NonNull ImageView mIvmain03,
      @NonNull ImageView mIvmain04, @NonNull LinearLayout mLnMineTop,
      @NonNull LinearLayout mLnmain01, @NonNull LinearLayout mLnmain02,
      @NonNull LinearLayout mLnmain03, @NonNull LinearLayout mLnmain04, @NonNull TextView mTvmain01,
      @NonNull TextView mTvmain02, @NonNull TextView mTvmain03, @NonNull TextView mTvmain04) {
    this.rootView = rootView;
    this.mFlMain = mFlMain;
    this.mIvmain01 = mIvmain01;
    this.mIvmain02 = mIvmain02;
    this.mIvmain03 = mIvmain03;
    this.mIvmain04 = mIvmain04;
    this.mLnMineTop = mLnMineTop;
    this.mLnmain01 = mLnmain01;
    this.mLnmain02 = mLnmain02;
    this.mLnmain03 = mLnmain03;
    this.mLnmain04 = mLnmain04;
    this.mTvmain01 = mTvmain01;
    this.mTvmain02 = mTvmain02;
    this.mTvmain03 = mTvmain03;
    this.mTvmain04 = mTvmain04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root; the inflater
   * is always told not to attach. The view is added here instead when attachToParent is true,
   * which needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks an expected id fails at inflation
    // rather than at first field access.
    return bind(root);
  }

  /**
   * Stops at the first id in the order below that has no matching view under rootView, so when
   * several are missing only the earliest is named. A found view of the wrong class fails with a
   * ClassCastException at its assignment, because findChildViewById takes its return type from the
   * variable.
   */
  @NonNull
  public static ActivityStudentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.mFl_main;
      FrameLayout mFlMain = ViewBindings.findChildViewById(rootView, id);
      if (mFlMain == null) {
        break missingId;
      }

      id = R.id.mIvmain_01;
      ImageView mIvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain01 == null) {
        break missingId;
      }

      id = R.id.mIvmain_02;
      ImageView mIvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain02 == null) {
        break missingId;
      }

      id = R.id.mIvmain_03;
      ImageView mIvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain03 == null) {
        break missingId;
      }

      id = R.id.mIvmain_04;
      ImageView mIvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain04 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mLnmain_01;
      LinearLayout mLnmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain01 == null) {
        break missingId;
      }

      id = R.id.mLnmain_02;
      LinearLayout mLnmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain02 == null) {
        break missingId;
      }

      id = R.id.mLnmain_03;
      LinearLayout mLnmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain03 == null) {
        break missingId;
      }

      id = R.id.mLnmain_04;
      LinearLayout mLnmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain04 == null) {
        break missingId;
      }

      id = R.id.mTvmain_01;
      TextView mTvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain01 == null) {
        break missingId;
      }

      id = R.id.mTvmain_02;
      TextView mTvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain02 == null) {
        break missingId;
      }

      id = R.id.mTvmain_03;
      TextView mTvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain03 == null) {
        break missingId;
      }

      id = R.id.mTvmain_04;
      TextView mTvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain04 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown even after all lookups succeed.
      return new ActivityStudentHomeBinding((LinearLayout) rootView, mFlMain, mIvmain01, mIvmain02,
          mIvmain03, mIvmain04, mLnMineTop, mLnmain01, mLnmain02, mLnmain03, mLnmain04, mTvmain01,
          mTvmain02, mTvmain03, mTvmain04);
    }
    // Example: if only mIvmain_02 is absent, the search stops after two successful lookups, the
    // later ids are never tried, and the message carries the full resource name for mIvmain_02.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate methods; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
