/*
 * Abstract base fragment that inflates the layout from getLayoutId in onCreateView and hands the
 * view to initView in onViewCreated. It reads an optional "fragment_tag" argument in onCreate. It
 * also manages one shared loading dialog through the dialog, dialogCreateTime and handler fields.
 * showLoading creates or reuses the dialog. hideLoading and dismissLoadingDialog close it, holding
 * briefly shown dialogs open a little longer. onDestroyView drops any delayed close still pending.
 */
package com.belletro.android.desktop.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belletro.android.desktop.widget.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    public LoadingDialog dialog;
    /**
     * Set only when a new dialog is created. Reusing the existing dialog keeps the earlier time,
     * so the minimum-display check counts from first creation.
     */
    public long dialogCreateTime;
    public Handler handler;
    public String fragmentTag = "";

    public BaseFragment() {
        // The no-argument Handler binds to the Looper of the thread that constructs the fragment,
        // so delayed closes run on that thread.
        this.handler = new Handler();
    }

    public String getFragmentTag() {
        return this.fragmentTag;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initTag();
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(this.getLayoutId(), container, false);
        return root;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView(view);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * getString returns null for a missing key, so arguments without "fragment_tag" replace the
     * default "" with null.
     */
    public final void initTag() {
        if (this.getArguments() != null) {
            this.fragmentTag = this.getArguments().getString("fragment_tag");
        }

    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void showLoading(String message) {
        // A delayed close still pending from an earlier request would close this dialog too.
        this.handler.removeCallbacksAndMessages(null);
        // An existing dialog is reused and shown again; in that case the new message is not
        // applied to it.
        if (this.dialog == null) {
            this.dialogCreateTime = System.currentTimeMillis();
            this.dialog = new LoadingDialog(this.getActivity(), message);
        }

        this.dialog.show();
    }

    public void showSuccess(String message) {
    }

    public void showFaild(String message) {
    }

    public void hideLoading() {
        this.dismissLoadingDialog(null);
    }

    public void dismissLoadingDialog(final Runnable finishListener) {
        if (this.dialog != null) {
            // A dialog shown for less than 500 ms is kept up for another second before closing
            if (System.currentTimeMillis() - this.dialogCreateTime < 500L) {
                // Example: a dialog created at t=0 and hidden at t=200 ms closes at about t=1200
                // ms. On this path finishListener runs before the close, while on the immediate
                // path it runs after.
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        if (finishListener != null) {
                            finishListener.run();
                        }

                        // The field is checked again because showLoading may have run during the
                        // delay. The close is skipped while the host activity is finishing or
                        // destroyed, which leaves the dialog reference in place.
                        if (BaseFragment.this.dialog != null && !BaseFragment.this.getActivity().isFinishing() && !BaseFragment.this.getActivity().isDestroyed()) {
                            BaseFragment.this.dialog.close();
                            BaseFragment.this.dialog = null;
                        }

                    }
                }, 1000L);
            } else {
                this.dialog.close();
                this.dialog = null;
                if (finishListener != null) {
                    finishListener.run();
                }
            }
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending delayed close together with its finishListener, so neither runs
        // after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void hideInputKeyboard() {
        // Uses the activity's focused view for the window token; if no view has focus, the
        // keyboard is left alone.
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public void onRetry() {
    }
}
