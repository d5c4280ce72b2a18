/*
 * Shows the modal box used while a request runs: the constructor applies the loadingDialog theme,
 * and onCreate inflates the layout through its view binding and makes that root the dialog's
 * content.
 */
package com.jalnonix.tong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalnonix.tong.R;
import com.jalnonix.tong.databinding.DialogLoadingMyBinding;

/**
 * The "loading" box shown while a request runs (layout dialog_loading_my, style loadingDialog).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLoadingMyBinding.inflate(getLayoutInflater()).getRoot());
    }
}
