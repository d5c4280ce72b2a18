/*
 * Connects the views of the R.layout.pop_exam_room_line_2d layout to typed final fields, so
 * callers can reach each view without looking it up themselves. A caller either inflates the
 * layout through one of the two inflate methods or hands an existing root view to bind. Both
 * routes end in bind, which looks up every required child id in a fixed order and only then calls
 * the private constructor. If any id yields no view, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding never holds a null view field. The root
 * must be a LinearLayout, and getRoot returns it.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.util.CustomAreaMapViewNew;

/**
 * Holds only the view references fixed at construction, and every field is final, so an instance
 * never changes afterward. Binding the same root twice yields two distinct objects whose fields
 * point at the same view objects, because each lookup returns whatever view already sits in the
 * tree under that id.
 */
public final class PopExamRoomLine2dBinding implements ViewBinding {
    /**
     * Each public field is named after a layout id in camel case, for example R.id.btn_gears
     * becomes btnGears and R.id.constainLayout_All_Gears becomes constainLayoutAllGears. The
     * declared type of a field is the cast bind applies to the view found under that id. btnGears
     * is a TextView even though it shares the btn prefix with the ImageView fields below, so its
     * view in the layout must be a TextView or a subclass.
     */
    public final TextView btnGears;
    /**
     * btnReset, btnZoomIn, btnZoomOut and imgPopClose are the four ImageView fields. In bind they
     * come from imageView, imageView2, imageView3 and imageView4, in that order.
     */
    public final ImageView btnReset;
    public final ImageView btnZoomIn;
    public final ImageView btnZoomOut;
    /**
     * The three CheckBox fields are filled from R.id.checkBox1 to R.id.checkBox3. The TextViews
     * tvCheckBox1 to tvCheckBox3 are separate fields with their own ids, and all six lookups must
     * succeed.
     */
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    /**
     * This is one of two ConstraintLayout fields; the other is layoutLine2d, from
     * R.id.layout_line_2d. Because both share a type, swapping them at the constructor call would
     * compile without complaint, so their positions in that call must be kept matched to the
     * parameter list.
     */
    public final ConstraintLayout constainLayoutAllGears;
    /**
     * Typed as CustomAreaMapViewNew, so the view under R.id.customAreaView must be that class or a
     * subclass. Otherwise the cast in bind throws ClassCastException before the null check is
     * reached.
     */
    public final CustomAreaMapViewNew customAreaView;
    /**
     * The three h-prefixed and six v-prefixed Guideline fields are looked up like every other
     * child. Removing a guideline from the layout therefore makes bind throw, even if no code
     * reads the field.
     */
    public final Guideline hLine25;
    public final Guideline hLine30;
    public final Guideline hLine65;
    /**
     * Filled from the fourth ImageView lookup in bind, after btnReset, btnZoomIn and btnZoomOut.
     */
    public final ImageView imgPopClose;
    public final ConstraintLayout layoutLine2d;
    /**
     * A LinearLayout child found by id, distinct from rootView although both share the type. Bind
     * finds it under R.id.layout_start_car, whereas the root is the object passed into bind.
     */
    public final LinearLayout layoutStartCar;
    /**
     * Private and kept apart from the public fields, so callers reach it only through getRoot. It
     * is the same object that was handed to bind, cast to LinearLayout at the constructor call.
     */
    private final LinearLayout rootView;
    /**
     * TextView fields make up most of the class: 35 of them, from btnGears through tvTop. Each
     * matches one id looked up in bind, where they are held in locals textView to textView35, and
     * popTvChanges comes from textView2.
     */
    public final TextView popTvChanges;
    /**
     * Fifteen fields follow one pattern: tvNGearDistance, tvNGearTitle and tvNGearTotalDistance
     * for N from 1 to 5. In bind they map to textView3 through textView17 in that same order. For
     * example, tv3GearTitle is textView10, since 3 + (3 − 1) × 3 + 1 = 10 for the second kind of
     * gear 3.
     */
    public final TextView tv1GearDistance;
    public final TextView tv1GearTitle;
    public final TextView tv1GearTotalDistance;
    public final TextView tv2GearDistance;
    public final TextView tv2GearTitle;
    public final TextView tv2GearTotalDistance;
    public final TextView tv3GearDistance;
    public final TextView tv3GearTitle;
    public final TextView tv3GearTotalDistance;
    public final TextView tv4GearDistance;
    public final TextView tv4GearTitle;
    public final TextView tv4GearTotalDistance;
    public final TextView tv5GearDistance;
    public final TextView tv5GearTitle;
    public final TextView tv5GearTotalDistance;
    /**
     * Filled from R.id.tv_checkBox1 to R.id.tv_checkBox3 by textView18 to textView20. They are
     * ordinary TextViews, separate from the CheckBox fields above.
     */
    public final TextView tvCheckBox1;
    public final TextView tvCheckBox2;
    public final TextView tvCheckBox3;
    /**
     * tvDashedLine and tvSolidLine are plain TextViews, found by textView21 and textView33 in
     * bind.
     */
    public final TextView tvDashedLine;
    /**
     * tvDistanceAll and the seven other tvDistance fields come from textView22 to textView29, in
     * the order they are declared here.
     */
    public final TextView tvDistanceAll;
    public final TextView tvDistanceLeftBack;
    public final TextView tvDistanceLeftFront;
    public final TextView tvDistanceOne;
    public final TextView tvDistanceOneGear;
    public final TextView tvDistanceOneGearTotal;
    public final TextView tvDistanceRightBack;
    public final TextView tvDistanceRightFront;
    /**
     * tvProjectInfo, tvProjectInfoBig and tvProjectInfoBigDistance map to textView30, textView31
     * and textView32 in bind.
     */
    public final TextView tvProjectInfo;
    public final TextView tvProjectInfoBig;
    public final TextView tvProjectInfoBigDistance;
    public final TextView tvSolidLine;
    /**
     * tvStartCarTime and tvTop are the last two TextView lookups, textView34 and textView35.
     */
    public final TextView tvStartCarTime;
    public final TextView tvTop;
    /**
     * The v-prefixed guidelines map to guideline4 through guideline9 in bind, after the h-prefixed
     * ones have taken guideline, guideline2 and guideline3.
     */
    public final Guideline vLine10;
    public final Guideline vLine25;
    public final Guideline vLine30;
    public final Guideline vLine60;
    public final Guideline vLine90;
    public final Guideline vLine95;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after every
     * lookup has returned non-null. It copies each argument into the field of the same name and
     * does no checks of its own. Parameters are positional: rootView comes first, then the rest in
     * field declaration order. Many parameters share a type, so any reordering must be made here
     * and at the call in bind together, or views end up in the wrong fields with no compile error.
     */
    private PopExamRoomLine2dBinding(LinearLayout rootView, TextView btnGears, ImageView btnReset, ImageView btnZoomIn, ImageView btnZoomOut, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, ConstraintLayout constainLayoutAllGears, CustomAreaMapViewNew customAreaView, Guideline hLine25, Guideline hLine30, Guideline hLine65, ImageView imgPopClose, ConstraintLayout layoutLine2d, LinearLayout layoutStartCar, TextView popTvChanges, TextView tv1GearDistance, TextView tv1GearTitle, TextView tv1GearTotalDistance, TextView tv2GearDistance, TextView tv2GearTitle, TextView tv2GearTotalDistance, TextView tv3GearDistance, TextView tv3GearTitle, TextView tv3GearTotalDistance, TextView tv4GearDistance, TextView tv4GearTitle, TextView tv4GearTotalDistance, TextView tv5GearDistance, TextView tv5GearTitle, TextView tv5GearTotalDistance, TextView tvCheckBox1, TextView tvCheckBox2, TextView tvCheckBox3, TextView tvDashedLine, TextView tvDistanceAll, TextView tvDistanceLeftBack, TextView tvDistanceLeftFront, TextView tvDistanceOne, TextView tvDistanceOneGear, TextView tvDistanceOneGearTotal, TextView tvDistanceRightBack, TextView tvDistanceRightFront, TextView tvProjectInfo, TextView tvProjectInfoBig, TextView tvProjectInfoBigDistance, TextView tvSolidLine, TextView tvStartCarTime, TextView tvTop, Guideline vLine10, Guideline vLine25, Guideline vLine30, Guideline vLine60, Guideline vLine90, Guideline vLine95) {
        // rootView is assigned first to match its place as the first parameter. Otherwise the
        // assignment order has no effect, since no field depends on another.
        this.rootView = rootView;
        this.btnGears = btnGears;
        this.btnReset = btnReset;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.constainLayoutAllGears = constainLayoutAllGears;
        this.customAreaView = customAreaView;
        this.hLine25 = hLine25;
        this.hLine30 = hLine30;
        this.hLine65 = hLine65;
        this.imgPopClose = imgPopClose;
        this.layoutLine2d = layoutLine2d;
        this.layoutStartCar = layoutStartCar;
        this.popTvChanges = popTvChanges;
        this.tv1GearDistance = tv1GearDistance;
        this.tv1GearTitle = tv1GearTitle;
        this.tv1GearTotalDistance = tv1GearTotalDistance;
        this.tv2GearDistance = tv2GearDistance;
        this.tv2GearTitle = tv2GearTitle;
        this.tv2GearTotalDistance = tv2GearTotalDistance;
        this.tv3GearDistance = tv3GearDistance;
        this.tv3GearTitle = tv3GearTitle;
        this.tv3GearTotalDistance = tv3GearTotalDistance;
        this.tv4GearDistance = tv4GearDistance;
        this.tv4GearTitle = tv4GearTitle;
        this.tv4GearTotalDistance = tv4GearTotalDistance;
        this.tv5GearDistance = tv5GearDistance;
        this.tv5GearTitle = tv5GearTitle;
        this.tv5GearTotalDistance = tv5GearTotalDistance;
        this.tvCheckBox1 = tvCheckBox1;
        this.tvCheckBox2 = tvCheckBox2;
        this.tvCheckBox3 = tvCheckBox3;
        this.tvDashedLine = tvDashedLine;
        this.tvDistanceAll = tvDistanceAll;
        this.tvDistanceLeftBack = tvDistanceLeftBack;
        this.tvDistanceLeftFront = tvDistanceLeftFront;
        this.tvDistanceOne = tvDistanceOne;
        this.tvDistanceOneGear = tvDistanceOneGear;
        this.tvDistanceOneGearTotal = tvDistanceOneGearTotal;
        this.tvDistanceRightBack = tvDistanceRightBack;
        this.tvDistanceRightFront = tvDistanceRightFront;
        this.tvProjectInfo = tvProjectInfo;
        this.tvProjectInfoBig = tvProjectInfoBig;
        this.tvProjectInfoBigDistance = tvProjectInfoBigDistance;
        this.tvSolidLine = tvSolidLine;
        this.tvStartCarTime = tvStartCarTime;
        this.tvTop = tvTop;
        this.vLine10 = vLine10;
        this.vLine25 = vLine25;
        this.vLine30 = vLine30;
        this.vLine60 = vLine60;
        this.vLine90 = vLine90;
        this.vLine95 = vLine95;
    }

    /**
     * Meets the ViewBinding contract while narrowing the return type to LinearLayout, so callers
     * get the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the very root that bind received, not a copy or a fresh lookup. Every view held
        // in the public fields was found beneath this object.
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent. The tree is created detached, and layout parameters
     * on the layout's root element are not resolved, because LayoutInflater needs a parent to
     * build them. The caller must place getRoot in a container itself.
     */
    public static PopExamRoomLine2dBinding inflate(LayoutInflater inflater) {
        // Routes through the three-argument overload with a null parent and false. Because
        // attachToParent is false, the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because parent.addView is called on it directly and a null parent throws
     * NullPointerException there.
     */
    public static PopExamRoomLine2dBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate, even when attaching. With true, that call
        // would return the parent rather than the new root, and bind needs the new root to search
        // beneath. A non-null parent here still lets the inflater give the root layout parameters
        // suited to that parent.
        View root = inflater.inflate(R.layout.pop_exam_room_line_2d, parent, false);
        // Attaching by hand after inflation gives the same end result as inflating with
        // attachToRoot true, while root keeps pointing at the inflated view. For example,
        // inflate(inflater, container, true) adds root to container and then binds root, not
        // container.
        if (attachToParent) {
            // addView without an index places root after the parent's existing children.
            parent.addView(root);
        }
        // The view is attached before bind runs. If bind throws for a missing id, the inflated
        // root stays inside parent, and no binding is returned for it.
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from this layout, not only ones made by inflate. Lookups go
     * through ViewBindings.findChildViewById, which searches rootView's descendants and returns
     * null when the id is absent. Each lookup sits inside the previous lookup's null check, so
     * control reaches the constructor only when all 55 views are found. The lookups follow the
     * alphabetical order of the id names, from btn_gears to v_line95.
     */
    public static PopExamRoomLine2dBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, set just before each findChildViewById
        // call. When a lookup fails, control drops out of every enclosing block with id still
        // naming that view, and the error at the end reports it.
        int id = R.id.btn_gears;
        // The result is cast right away. A view with this id but of an unrelated class throws
        // ClassCastException here, not the missing-view NullPointerException; a null result casts
        // without error and is caught by the check below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_gears);
        // If this first check fails, id is left as R.id.btn_gears. A root holding none of the
        // layout's views therefore reports btn_gears, the first id in the order, and not every
        // missing one.
        if (textView != null) {
            id = R.id.btn_reset;
            // Each step repeats the same three moves: set id, look up and cast, then test for
            // null. Adding a view to the layout means adding one such step at the matching depth
            // and passing the new local to the constructor in its field's position.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_reset);
            if (imageView != null) {
                id = R.id.btn_zoom_in;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_zoom_in);
                if (imageView2 != null) {
                    id = R.id.btn_zoom_out;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_zoom_out);
                    if (imageView3 != null) {
                        id = R.id.checkBox1;
                        // Locals are named by type with a counter (checkBox, checkBox2,
                        // checkBox3), so their names say nothing about which field they fill. The
                        // constructor call decides that by position alone.
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox1);
                        if (checkBox != null) {
                            id = R.id.checkBox2;
                            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox2);
                            if (checkBox2 != null) {
                                id = R.id.checkBox3;
                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox3);
                                if (checkBox3 != null) {
                                    id = R.id.constainLayout_All_Gears;
                                    // The view found here becomes constainLayoutAllGears. The
                                    // second ConstraintLayout local, constraintLayout2, found
                                    // under R.id.layout_line_2d, becomes layoutLine2d.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constainLayout_All_Gears);
                                    if (constraintLayout != null) {
                                        id = R.id.customAreaView;
                                        // Cast straight to CustomAreaMapViewNew, so the layout
                                        // must declare that class, or a subclass, for this id.
                                        CustomAreaMapViewNew customAreaMapViewNew = (CustomAreaMapViewNew) ViewBindings.findChildViewById(rootView, R.id.customAreaView);
                                        if (customAreaMapViewNew != null) {
                                            id = R.id.h_line25;
                                            // Guidelines are views too, so findChildViewById finds
                                            // them the same way. guideline, guideline2 and
                                            // guideline3 fill hLine25, hLine30 and hLine65.
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.h_line25);
                                            if (guideline != null) {
                                                id = R.id.h_line30;
                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.h_line30);
                                                if (guideline2 != null) {
                                                    id = R.id.h_line65;
                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.h_line65);
                                                    if (guideline3 != null) {
                                                        id = R.id.img_pop_close;
                                                        // imageView4 is the fourth ImageView lookup and
                                                        // fills imgPopClose, after imageView to imageView3
                                                        // have filled btnReset, btnZoomIn and btnZoomOut.
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_pop_close);
                                                        if (imageView4 != null) {
                                                            id = R.id.layout_line_2d;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_line_2d);
                                                            if (constraintLayout2 != null) {
                                                                id = R.id.layout_start_car;
                                                                // This LinearLayout is a child found by id and
                                                                // becomes layoutStartCar. It is not the root, which
                                                                // is cast to LinearLayout separately at the
                                                                // constructor call.
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_start_car);
                                                                if (linearLayout != null) {
                                                                    id = R.id.pop_tv_changes;
                                                                    // textView2 fills popTvChanges; textView, found
                                                                    // first, fills btnGears.
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_tv_changes);
                                                                    if (textView2 != null) {
                                                                        id = R.id.tv_1_gear_distance;
                                                                        // Gear lookups run per number and then per kind:
                                                                        // distance, title and total distance for 1, then the
                                                                        // same three for 2, and so on through 5. This is the
                                                                        // alphabetical order of their ids, since title sorts
                                                                        // before total.
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_gear_distance);
                                                                        if (textView3 != null) {
                                                                            id = R.id.tv_1_gear_title;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_gear_title);
                                                                            if (textView4 != null) {
                                                                                id = R.id.tv_1_gear_total_distance;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_gear_total_distance);
                                                                                if (textView5 != null) {
                                                                                    id = R.id.tv_2_gear_distance;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_gear_distance);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.tv_2_gear_title;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_gear_title);
                                                                                        if (textView7 != null) {
                                                                                            id = R.id.tv_2_gear_total_distance;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_gear_total_distance);
                                                                                            if (textView8 != null) {
                                                                                                id = R.id.tv_3_gear_distance;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_3_gear_distance);
                                                                                                if (textView9 != null) {
                                                                                                    id = R.id.tv_3_gear_title;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_3_gear_title);
                                                                                                    if (textView10 != null) {
                                                                                                        id = R.id.tv_3_gear_total_distance;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_3_gear_total_distance);
                                                                                                        if (textView11 != null) {
                                                                                                            id = R.id.tv_4_gear_distance;
                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_4_gear_distance);
                                                                                                            if (textView12 != null) {
                                                                                                                id = R.id.tv_4_gear_title;
                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_4_gear_title);
                                                                                                                if (textView13 != null) {
                                                                                                                    id = R.id.tv_4_gear_total_distance;
                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_4_gear_total_distance);
                                                                                                                    if (textView14 != null) {
                                                                                                                        id = R.id.tv_5_gear_distance;
                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_5_gear_distance);
                                                                                                                        if (textView15 != null) {
                                                                                                                            id = R.id.tv_5_gear_title;
                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_5_gear_title);
                                                                                                                            if (textView16 != null) {
                                                                                                                                id = R.id.tv_5_gear_total_distance;
                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_5_gear_total_distance);
                                                                                                                                if (textView17 != null) {
                                                                                                                                    id = R.id.tv_checkBox1;
                                                                                                                                    // textView18 to textView20 fill tvCheckBox1 to
                                                                                                                                    // tvCheckBox3. Their ids differ from the CheckBox
                                                                                                                                    // ids only by the tv_ prefix, yet each one is a
                                                                                                                                    // separate required lookup.
                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_checkBox1);
                                                                                                                                    if (textView18 != null) {
                                                                                                                                        id = R.id.tv_checkBox2;
                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_checkBox2);
                                                                                                                                        if (textView19 != null) {
                                                                                                                                            id = R.id.tv_checkBox3;
                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_checkBox3);
                                                                                                                                            if (textView20 != null) {
                                                                                                                                                id = R.id.tv_dashed_line;
                                                                                                                                                // textView21 fills tvDashedLine. textView22 through
                                                                                                                                                // textView29 then fill tvDistanceAll and the seven
                                                                                                                                                // other tvDistance fields, in declaration order.
                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dashed_line);
                                                                                                                                                if (textView21 != null) {
                                                                                                                                                    id = R.id.tv_distance_all;
                                                                                                                                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_all);
                                                                                                                                                    if (textView22 != null) {
                                                                                                                                                        id = R.id.tv_distance_left_back;
                                                                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_left_back);
                                                                                                                                                        if (textView23 != null) {
                                                                                                                                                            id = R.id.tv_distance_left_front;
                                                                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_left_front);
                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                id = R.id.tv_distance_one;
                                                                                                                                                                // tv_distance_one, tv_distance_one_gear and
                                                                                                                                                                // tv_distance_one_gear_total are three separate ids,
                                                                                                                                                                // each looked up in turn. A layout keeping only one
                                                                                                                                                                // of them still fails at the first absent id.
                                                                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_one);
                                                                                                                                                                if (textView25 != null) {
                                                                                                                                                                    id = R.id.tv_distance_one_gear;
                                                                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_one_gear);
                                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                                        id = R.id.tv_distance_one_gear_total;
                                                                                                                                                                        TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_one_gear_total);
                                                                                                                                                                        if (textView27 != null) {
                                                                                                                                                                            id = R.id.tv_distance_right_back;
                                                                                                                                                                            TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_right_back);
                                                                                                                                                                            if (textView28 != null) {
                                                                                                                                                                                id = R.id.tv_distance_right_front;
                                                                                                                                                                                TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance_right_front);
                                                                                                                                                                                if (textView29 != null) {
                                                                                                                                                                                    id = R.id.tv_project_info;
                                                                                                                                                                                    // textView30 to textView32 fill the three
                                                                                                                                                                                    // tvProjectInfo fields. textView33 to textView35
                                                                                                                                                                                    // then fill tvSolidLine, tvStartCarTime and tvTop.
                                                                                                                                                                                    TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_project_info);
                                                                                                                                                                                    if (textView30 != null) {
                                                                                                                                                                                        id = R.id.tv_project_info_big;
                                                                                                                                                                                        TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_project_info_big);
                                                                                                                                                                                        if (textView31 != null) {
                                                                                                                                                                                            id = R.id.tv_project_info_big_distance;
                                                                                                                                                                                            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_project_info_big_distance);
                                                                                                                                                                                            if (textView32 != null) {
                                                                                                                                                                                                id = R.id.tv_solid_line;
                                                                                                                                                                                                TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_solid_line);
                                                                                                                                                                                                if (textView33 != null) {
                                                                                                                                                                                                    id = R.id.tv_start_car_time;
                                                                                                                                                                                                    TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_car_time);
                                                                                                                                                                                                    if (textView34 != null) {
                                                                                                                                                                                                        id = R.id.tv_top;
                                                                                                                                                                                                        TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_top);
                                                                                                                                                                                                        if (textView35 != null) {
                                                                                                                                                                                                            id = R.id.v_line10;
                                                                                                                                                                                                            // From here on, the six v-prefixed guidelines fill
                                                                                                                                                                                                            // vLine10 through vLine95 as guideline4 to
                                                                                                                                                                                                            // guideline9.
                                                                                                                                                                                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line10);
                                                                                                                                                                                                            if (guideline4 != null) {
                                                                                                                                                                                                                id = R.id.v_line25;
                                                                                                                                                                                                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line25);
                                                                                                                                                                                                                if (guideline5 != null) {
                                                                                                                                                                                                                    id = R.id.v_line30;
                                                                                                                                                                                                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line30);
                                                                                                                                                                                                                    if (guideline6 != null) {
                                                                                                                                                                                                                        id = R.id.v_line60;
                                                                                                                                                                                                                        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line60);
                                                                                                                                                                                                                        if (guideline7 != null) {
                                                                                                                                                                                                                            id = R.id.v_line90;
                                                                                                                                                                                                                            Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line90);
                                                                                                                                                                                                                            if (guideline8 != null) {
                                                                                                                                                                                                                                id = R.id.v_line95;
                                                                                                                                                                                                                                // Last lookup. If it succeeds, every local declared
                                                                                                                                                                                                                                // above holds a non-null view of its declared type.
                                                                                                                                                                                                                                Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_line95);
                                                                                                                                                                                                                                if (guideline9 != null) {
                                                                                                                                                                                                                                    // Arguments follow the constructor's parameter list
                                                                                                                                                                                                                                    // exactly. For example, textView10 sits in the
                                                                                                                                                                                                                                    // twenty-fourth slot after rootView, which is the
                                                                                                                                                                                                                                    // position of tv3GearTitle. rootView is cast to
                                                                                                                                                                                                                                    // LinearLayout only here, after all lookups, so a
                                                                                                                                                                                                                                    // root of another class that has every id present
                                                                                                                                                                                                                                    // still fails, with ClassCastException.
                                                                                                                                                                                                                                    return new PopExamRoomLine2dBinding((LinearLayout) rootView, textView, imageView, imageView2, imageView3, checkBox, checkBox2, checkBox3, constraintLayout, customAreaMapViewNew, guideline, guideline2, guideline3, imageView4, constraintLayout2, linearLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the sole return sits in the innermost
        // block. getResourceName turns the numeric id into its full name, of the form
        // package:id/tv_top when tv_top is the one missing, so the message names the view to
        // restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name. Only the first missing id in lookup
        // order is reported, so fixing it can reveal another missing id on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
