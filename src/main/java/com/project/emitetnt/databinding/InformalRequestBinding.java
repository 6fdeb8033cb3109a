/*
 * Declares final, typed references to the 17 views of the informal_request layout, plus static
 * factories that produce the binding. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.informal_request. The library then picks the concrete subclass, which fills
 * these fields through the protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * The class is abstract and its constructor is protected, so callers obtain instances only through
 * the inflate and bind factories.
 */
public abstract class InformalRequestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final AppCompatCheckBox cbFormOriginal;
    @NonNull
    public final EditText etOtherInfo;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final LinearLayout llAddFile;
    @NonNull
    public final LinearLayout llDev;
    @NonNull
    public final LinearLayout llOtherInfo;
    @NonNull
    public final LinearLayout llReplaceFile;
    @NonNull
    public final RelativeLayout rlFile;
    @NonNull
    public final RelativeLayout rlFormOriginal;
    @NonNull
    public final TextView tvAddFile;
    @NonNull
    public final TextView tvErrAddFile;
    @NonNull
    public final TextView tvErrOtherinfo;
    @NonNull
    public final TextView tvFile;
    @NonNull
    public final TextView tvFormOriginalTitle;
    @NonNull
    public final TextView tvOtherInfo;
    @NonNull
    public final TextView tvReplaceFile;

    /**
     * Subclasses must pass views in this parameter order, which is alphabetical by field name; a
     * swapped argument would store the wrong view in a field of the same type.
     */
    protected InformalRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , AppCompatCheckBox cbFormOriginal
        , EditText etOtherInfo
        , ImageView ivFile
        , LinearLayout llAddFile
        , LinearLayout llDev
        , LinearLayout llOtherInfo
        , LinearLayout llReplaceFile
        , RelativeLayout rlFile
        , RelativeLayout rlFormOriginal
        , TextView tvAddFile
        , TextView tvErrAddFile
        , TextView tvErrOtherinfo
        , TextView tvFile
        , TextView tvFormOriginalTitle
        , TextView tvOtherInfo
        , TextView tvReplaceFile
    ) {
        // _localFieldCount sizes the library's table of observed fields;
        // InformalRequestBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbFormOriginal = cbFormOriginal;
        this.etOtherInfo = etOtherInfo;
        this.ivFile = ivFile;
        this.llAddFile = llAddFile;
        this.llDev = llDev;
        this.llOtherInfo = llOtherInfo;
        this.llReplaceFile = llReplaceFile;
        this.rlFile = rlFile;
        this.rlFormOriginal = rlFormOriginal;
        this.tvAddFile = tvAddFile;
        this.tvErrAddFile = tvErrAddFile;
        this.tvErrOtherinfo = tvErrOtherinfo;
        this.tvFile = tvFile;
        this.tvFormOriginalTitle = tvFormOriginalTitle;
        this.tvOtherInfo = tvOtherInfo;
        this.tvReplaceFile = tvReplaceFile;
    }
    @NonNull
    public static InformalRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InformalRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding made
        // for it; with attachToRoot false, the new view is not added to root.
        return ViewDataBinding.<InformalRequestBinding>inflateInternal(inflater, R.layout.informal_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformalRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InformalRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InformalRequestBinding>inflateInternal(inflater, R.layout.informal_request, null, false, bindingComponent);
    }
    @NonNull
    public static InformalRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InformalRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up or creates the binding for view under this layout id, and the result is
        // cast to this type.
        return (InformalRequestBinding)bind(bindingComponent, view, R.layout.informal_request);
    }
}
