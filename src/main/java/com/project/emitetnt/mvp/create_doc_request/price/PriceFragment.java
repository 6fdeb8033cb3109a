/*
 * Shows the cost of the document request before the final request screen. When
 * InfoRequest.getInfo() reports isFormal, the presenter fetches a Cost and returns it through
 * showPrice or showError; otherwise showPrice(null) shows a fixed message. showPrice either fills
 * the dialog and waits for Next, or moves straight to RequestDocFragment when the cost carries no
 * message.
 */
package com.project.emitetnt.mvp.create_doc_request.price;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentPriceBinding;
import com.project.emitetnt.model.send_request_doc.Cost;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.request_doc.RequestDocFragment;

public class PriceFragment extends BaseFragment implements iPriceContract.iView {

    private iPriceContract.iPresenter presenter;
    private FragmentPriceBinding binding;

    private void setTitle(String title, View v) {
        TextView tv = v.findViewById(R.id.tvTitleFragment);
        tv.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PricePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price, container, false);
        View v = binding.getRoot();

        binding.tvCancel.setOnClickListener(view -> getActivity().onBackPressed());
        binding.tvNext.setOnClickListener(view -> goCreateDocFragment());

        // The non-formal branch calls showPrice during onCreateView itself, which works because
        // binding is already inflated above.
        if (InfoRequest.getInfo().isFormal())
            presenter.getPrice(InfoRequest.getInfo());
        else
            showPrice(null);

        return v;
    }

    /**
     * Picks one of four outcomes. A null cost gives the informal-price message with the
     * description hidden. A hand-made cost gives its fixed message. A null or empty message skips
     * the dialog and navigates on. Otherwise the message is shown, plus the description when one
     * is present.
     */
    @Override
    public void showPrice(Cost cost) {

        if (cost == null) {

            binding.tvMsg.setText(getString(R.string.price_unformal));
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.GONE);

            setProgress(false, true);
        } else if (cost.isHandMade()) {

            binding.tvMsg.setText(getString(R.string.price_handMade));

            setProgress(false, true);

        } else {
            if (cost.getMessage() == null || cost.getMessage().equals("")) {
                goCreateDocFragment();
                // Passing false for isDialog hides the dialog block, since this branch has already
                // navigated away.
                setProgress(false, false);
            } else {
                binding.tvMsg.setText(cost.getMessage());
                if (cost.getDescription() == null || cost.getDescription().equals(""))
                    binding.tvDescription.setVisibility(View.GONE);
                else {
                    // The description is rendered as HTML through Html.fromHtml rather than shown
                    // as plain text.
                    binding.tvDescription.setText(Html.fromHtml(cost.getDescription()));
                    binding.tvDescription.setVisibility(View.VISIBLE);
                }
                setProgress(false, true);
            }
        }
    }

    private void goCreateDocFragment() {
        nextListener.goToNextFragment(false, new RequestDocFragment());
    }

    /**
     * isDialog controls the dialog block and the background separately from isProgress, so
     * showPrice can end loading with the dialog either shown or hidden.
     */
    public void setProgress(boolean isProgress, boolean isDialog) {
        super.setProgress(isProgress);
        binding.llDialog.setVisibility(isDialog ? View.VISIBLE : View.GONE);
        binding.llFragment.setBackgroundColor(isDialog ? getResources().getColor(R.color.colorTransparentDialog) : getResources().getColor(R.color.colorTransparent));
    }

    /**
     * A non-null errMsg takes precedence over the code, and only a null message falls through to
     * the switch. There, ERR_RETROFIT and ERR_SERVER show the same text, ERR_TOKEN_INVALIDATE
     * sends the user to authentication, and unlisted codes get the unknown-error text.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        setProgress(false, true);

        if (errMsg != null)
            showDialogResult(errMsg);
        else
            switch (errCode) {
                case iPriceContract.ERR_RETROFIT:
                    showDialogReturn(getResources().getString(R.string.auth_err_server));
                    break;
                case iPriceContract.ERR_TOKEN_INVALIDATE:
                    showInvalidateTiketInfo();
                    break;
                case iPriceContract.ERR_EMPTY_DATA:
                    showDialogReturn(getResources().getString(R.string.create_doc_error_empty_data));
                    break;
                case iPriceContract.ERR_SERVER:
                    showDialogReturn(getResources().getString(R.string.auth_err_server));
                    break;

                default:
                    showDialogReturn(getResources().getString(R.string.create_doc_unknown_error));
                    break;
            }
    }

    /**
     * Starts AuthActivity in a fresh task with the old task cleared, the same way as in the
     * instrument-list step.
     */
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
