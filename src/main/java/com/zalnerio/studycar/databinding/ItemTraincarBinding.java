/*
 * Wraps the item_traincar layout: a LinearLayout root with twelve required children, namely a
 * CircleImageView, a LinearLayout, a plain View and nine TextViews. The inflate overloads inflate
 * the layout and pass its root to bind, which also works on a tree inflated elsewhere. bind tests
 * each id in turn. It either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ItemTraincarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's CircleImageView class, so the view carrying im_header must be of that
     * class or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView imHeader;

    @NonNull
    public final LinearLayout layItem;

    /**
     * Plain View, so the line id may sit on any view type.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvCoachName;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDlCoach;

    @NonNull
    public final TextView tvFen;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private; bind is the only caller, so no instance exists with a null field.
     */
    private ItemTraincarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
            @NonNull LinearLayout layItem, @NonNull View line, @NonNull TextView tvCarNumber,
            @NonNull TextView tvCoachName, @NonNull TextView tvDetail, @NonNull TextView tvDlCoach,
            @NonNull TextView tvFen, @NonNull TextView tvKm, @NonNull TextView tvSchool,
            @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imHeader = imHeader;
        this.layItem = layItem;
        this.line = line;
        this.tvCarNumber = tvCarNumber;
        this.tvCoachName = tvCoachName;
        this.tvDetail = tvDetail;
        this.tvDlCoach = tvDlCoach;
        this.tvFen = tvFen;
        this.tvKm = tvKm;
        this.tvSchool = tvSchool;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTraincarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTraincarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so this returns the new root even when a
        // parent is given. parent only supplies layout params for it.
        View root = inflater.inflate(R.layout.item_traincar, parent, false);
        // Relies on parent being non-null whenever attachToParent is true; otherwise addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTraincarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the id it was searching for, and skip every lookup after it.
        missingId: {
            id = R.id.im_header;
            CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // If tv_CarNumber is the first id missing, the three earlier views were found and the
            // error names tv_CarNumber. The eight later ids are never checked.
            id = R.id.tv_CarNumber;
            TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_coachName;
            TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoachName == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_dlCoach;
            TextView tvDlCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvDlCoach == null) {
                break missingId;
            }

            id = R.id.tv_fen;
            TextView tvFen = ViewBindings.findChildViewById(rootView, id);
            if (tvFen == null) {
                break missingId;
            }

            id = R.id.tv_km;
            TextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast happens only after all twelve children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemTraincarBinding((LinearLayout) rootView, imHeader, layItem, line,
                    tvCarNumber, tvCoachName, tvDetail, tvDlCoach, tvFen, tvKm, tvSchool, tvTime,
                    tvType);
        }
        // getResourceName yields the full package:id/entry name, so the message reads, for
        // example, Missing required view with ID: com.zalnerio.studycar:id/tv_km.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
