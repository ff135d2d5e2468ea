package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.LayoutInflater;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogLoadingBinding;

/**
 * Blocks the screen with the loading animation while a request runs. Only the caller closes it:
 * back and outside touches are ignored.
 */
public class LoadingDialog extends BaseDialog {
    public final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        binding.loading.playAnimation();
    }

    @Override
    public void dismiss() {
        binding.loading.cancelAnimation();
        super.dismiss();
    }
}
