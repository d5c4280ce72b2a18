/*
 * Binds the dialog_date_picker2 layout, which carries five PickerView wheels, two LinearLayout
 * containers and fourteen text views, to typed public fields. inflate builds the tree from the
 * layout and delegates to bind. bind can also wrap a tree produced elsewhere. bind resolves all 21
 * children in one fixed sequence and calls the private constructor only when every lookup
 * succeeded. The first absent view ends the sequence and turns into a NullPointerException that
 * names its id. The root LinearLayout is kept for getRoot. No field is reassigned after
 * construction, so holders of a binding see the same views for its whole life.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.R;
import com.jalnonix.tong.widget.picker.PickerView;

/**
 * Every field is final and non-null, because bind refuses to build an instance unless all 21 child
 * views were found.
 */
public final class DialogDatePicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvHour;

  @NonNull
  public final PickerView dpvMinute;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  /**
   * Typed as LinearLayout, so the layout's lay_xuanze view must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout layXuanze;

  /**
   * Like layXuanze, this must be a LinearLayout in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layZidingyi;

  @NonNull
  public final TextView tv1yue;

  @NonNull
  public final TextView tv3yue;

  @NonNull
  public final TextView tv6yue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYuefen;

  @NonNull
  public final TextView tvZidingyi;

  /**
   * Parameter order must match the argument list at the end of bind. Swapping two of the same
   * type, for instance tvCancel and tvConfirm, still compiles but wires each field to the other's
   * view.
   */
  private DialogDatePicker2Binding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvHour, @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth,
      @NonNull PickerView dpvYear, @NonNull LinearLayout layXuanze, @NonNull LinearLayout layZidingyi,
      @NonNull TextView tv1yue, @NonNull TextView tv3yue, @NonNull TextView tv6yue,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinuteUnit, @NonNull TextView tvNian,
      @NonNull TextView tvRi, @NonNull TextView tvStartTime, @NonNull TextView tvYue,
      @NonNull TextView tvYuefen, @NonNull TextView tvZidingyi) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.layXuanze = layXuanze;
    this.layZidingyi = layZidingyi;
    this.tv1yue = tv1yue;
    this.tv3yue = tv3yue;
    this.tv6yue = tv6yue;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvNian = tvNian;
    this.tvRi = tvRi;
    this.tvStartTime = tvStartTime;
    this.tvYue = tvYue;
    this.tvYuefen = tvYuefen;
    this.tvZidingyi = tvZidingyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params while the inflater leaves the root
    // detached. Attaching follows only if requested, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_date_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePicker2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss in this order. If tv_cancel and tv_confirm are both absent,
      // only tv_cancel is reported, and restoring it surfaces tv_confirm on the next call.
      id = R.id.dpv_day;
      PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.lay_xuanze;
      // findChildViewById returns its result as whatever type the variable asks for, so a view
      // with this id that is not a LinearLayout throws ClassCastException at this assignment
      // rather than reaching the break.
      LinearLayout layXuanze = ViewBindings.findChildViewById(rootView, id);
      if (layXuanze == null) {
        break missingId;
      }

      id = R.id.lay_zidingyi;
      LinearLayout layZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (layZidingyi == null) {
        break missingId;
      }

      id = R.id.tv_1yue;
      TextView tv1yue = ViewBindings.findChildViewById(rootView, id);
      if (tv1yue == null) {
        break missingId;
      }

      id = R.id.tv_3yue;
      TextView tv3yue = ViewBindings.findChildViewById(rootView, id);
      if (tv3yue == null) {
        break missingId;
      }

      id = R.id.tv_6yue;
      TextView tv6yue = ViewBindings.findChildViewById(rootView, id);
      if (tv6yue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The ids tv_endTime and tv_startTime mix camel case into the snake-case id names; the
      // layout must use exactly these spellings or the lookup returns null.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = ViewBindings.findChildViewById(rootView, id);
      if (tvRi == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yuefen;
      TextView tvYuefen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuefen == null) {
        break missingId;
      }

      id = R.id.tv_zidingyi;
      TextView tvZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZidingyi == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, the type getRoot promises; another root type
      // throws ClassCastException here after all 21 lookups have already passed.
      return new DialogDatePicker2Binding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute,
          dpvMonth, dpvYear, layXuanze, layZidingyi, tv1yue, tv3yue, tv6yue, tvCancel, tvConfirm,
          tvEndTime, tvHourUnit, tvMinuteUnit, tvNian, tvRi, tvStartTime, tvYue, tvYuefen,
          tvZidingyi);
    }
    // getResourceName yields e.g. "com.jalnonix.tong:id/tv_confirm", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
