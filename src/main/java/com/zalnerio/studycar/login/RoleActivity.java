/*
 * Lets the user pick a role before moving on, and carries along the type, phone and code passed
 * through show. Tapping a radio button or the row around it selects one of three roles; the
 * handler sets all three checked states itself, so exactly one stays checked. Next clears the
 * stored user info and opens CityActivity only for student or coach. It passes userType "2" for a
 * student and "1" for a coach, forwards the three values and then closes this screen. When school
 * or nothing is selected, Next does nothing.
 */
package com.zalnerio.studycar.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRoleBinding;

public class RoleActivity extends BaseActivity<ActivityRoleBinding> {
    /**
     * 1 is student, 2 is coach, 3 is school; set by onClick.
     */
    int isXuan = 1;
    /**
     * Start empty, but initArgs replaces them with the extras, which become null for any missing
     * key.
     */
    String type = "", phone = "", code = "";

    public static void show(Context activity, String type, String phone, String code) {
        Intent intent = new Intent();
        intent.setClass(activity, RoleActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from any Context, not only from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The keys match those written by show; the return value comes from the base class.
        type = bundle.getString("type");
        phone = bundle.getString("phone");
        code = bundle.getString("code");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.rb_student, R.id.rb_coach, R.id.rb_school, R.id.tv_next, R.id.lay_student, R.id.lay_coach, R.id.lay_school})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // The radio button and its row share one case, so either tap selects the student role.
            case R.id.rb_student:
            case R.id.lay_student:
                isXuan = 1;
                viewBinding.rbStudent.setChecked(true);
                viewBinding.rbCoach.setChecked(false);
                viewBinding.rbSchool.setChecked(false);
                break;
            case R.id.rb_coach:
            case R.id.lay_coach:
                isXuan = 2;
                viewBinding.rbStudent.setChecked(false);
                viewBinding.rbCoach.setChecked(true);
                viewBinding.rbSchool.setChecked(false);
                break;
            case R.id.rb_school:
            case R.id.lay_school:
                isXuan = 3;
                viewBinding.rbStudent.setChecked(false);
                viewBinding.rbCoach.setChecked(false);
                viewBinding.rbSchool.setChecked(true);
                break;
            case R.id.tv_next:
                // Only the student and coach roles lead on to CityActivity.
                if (!viewBinding.rbStudent.isChecked() && !viewBinding.rbCoach.isChecked()) {
                    break;
                }
                // Clears the stored user info before either role moves on.
                AccountInfo.setUserinfo("");
                if (viewBinding.rbStudent.isChecked()) {
                    Intent intent = new Intent(RoleActivity.this, CityActivity.class);
                    intent.putExtra("type", type);
                    // "2" marks a student here, and the coach branch sends "1".
                    intent.putExtra("userType", "2");
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    // REORDER_TO_FRONT brings an existing CityActivity to the front instead of
                    // stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else if (viewBinding.rbCoach.isChecked()) {
                    Intent intent = new Intent(RoleActivity.this, CityActivity.class);
                    intent.putExtra("userType", "1");
                    intent.putExtra("type", type);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                // This screen finishes once CityActivity has been started.
                finish();
                break;
            default:
                break;

        }
    }
}
