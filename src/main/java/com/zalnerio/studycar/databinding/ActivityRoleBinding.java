/*
 * Gives typed access to the views of the activity_role layout: three LinearLayout rows, three
 * RadioButtons and a TextView. The inflate overloads create the tree and delegate to bind, while
 * bind can also wrap a tree that already exists. bind resolves each id in turn and builds the
 * binding only once every view is found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityRoleBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot for use as an activity's content view or a
   * parent's child; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCoach;

  @NonNull
  public final LinearLayout laySchool;

  @NonNull
  public final LinearLayout layStudent;

  @NonNull
  public final RadioButton rbCoach;

  @NonNull
  public final RadioButton rbSchool;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final TextView tvNext;

  private ActivityRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCoach,
      @NonNull LinearLayout laySchool, @NonNull LinearLayout layStudent,
      @NonNull RadioButton rbCoach, @NonNull RadioButton rbSchool, @NonNull RadioButton rbStudent,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layCoach = layCoach;
    this.laySchool = laySchool;
    this.layStudent = layStudent;
    this.rbCoach = rbCoach;
    this.rbSchool = rbSchool;
    this.rbStudent = rbStudent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order listed and the first miss skips the rest, so with both lay_school
      // and tv_next absent only lay_school is reported.
      id = R.id.lay_coach;
      LinearLayout layCoach = ViewBindings.findChildViewById(rootView, id);
      if (layCoach == null) {
        break missingId;
      }

      id = R.id.lay_school;
      LinearLayout laySchool = ViewBindings.findChildViewById(rootView, id);
      if (laySchool == null) {
        break missingId;
      }

      id = R.id.lay_student;
      LinearLayout layStudent = ViewBindings.findChildViewById(rootView, id);
      if (layStudent == null) {
        break missingId;
      }

      id = R.id.rb_coach;
      RadioButton rbCoach = ViewBindings.findChildViewById(rootView, id);
      if (rbCoach == null) {
        break missingId;
      }

      id = R.id.rb_school;
      RadioButton rbSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbSchool == null) {
        break missingId;
      }

      id = R.id.rb_student;
      RadioButton rbStudent = ViewBindings.findChildViewById(rootView, id);
      if (rbStudent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast fails if the root passed
      // in is not a LinearLayout.
      return new ActivityRoleBinding((LinearLayout) rootView, layCoach, laySchool, layStudent,
          rbCoach, rbSchool, rbStudent, tvNext);
    }
    // If rb_coach is missing, the three layout lookups succeed, id holds R.id.rb_coach at the
    // break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
