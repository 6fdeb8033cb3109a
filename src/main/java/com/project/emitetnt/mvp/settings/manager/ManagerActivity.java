/*
 * Shows the user's contact people on one screen, using a presenter that loads the data over the
 * network. onCreate sets up the binding and creates the presenter with this activity as its view,
 * then starts the load. The presenter later calls back showManagerInfo or showError.
 * showManagerInfo fills four blocks from one ManagerInfo: the personal manager, the curator, an
 * HTML footer in a WebView, and a list of other employees built with the inner adapter and holder.
 * A token error opens the auth screen in a fresh task, and onDestroy detaches the presenter so
 * late responses are dropped.
 */
package com.project.emitetnt.mvp.settings.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityManagerBinding;
import com.project.emitetnt.model.manager.ClientDepartmentEmployee;
import com.project.emitetnt.model.manager.ManagerInfo;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ManagerActivity extends BaseActivity implements iManagerContract.iView {
    /**
     * Created in onCreate and holds this activity as its view until onDestroy calls detachView.
     */
    private iManagerContract.iPresenter presenter;

    private ActivityManagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadManagerInfo runs, because every callback writes into
        // binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager);
        setTitle(getString(R.string.manager_title), binding.getRoot());

        presenter = new ManagerPresenter(this);
        // Turns progress on and queues the request; the result arrives later through
        // showManagerInfo or showError.
        presenter.loadManagerInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so a response that arrives after destruction is
        // ignored instead of being drawn into released views.
        presenter.detachView();
    }

    @Override
    public void showManagerInfo(ManagerInfo managerInfo) {
        // Both callbacks hide progress first, whatever data follows.
        setProgress(false);

        //блок Ваш куратор
        if (managerInfo.getManager() != null) {
            binding.llPersonManager.setVisibility(View.VISIBLE);

            // Each optional field toggles visibility in both directions, so a null value hides its
            // row rather than leaving it empty.
            if (managerInfo.getManager().getPhotoUrl() != null) {
                binding.ivPersonManager.setVisibility(View.VISIBLE);
                // Picasso shows the animated placeholder while loading and swaps in the error
                // drawable if the load fails.
                Picasso.with(this)
                        .load(managerInfo.getManager().getPhotoUrl())
                        .placeholder(R.drawable.download_anim)
                        .error(R.drawable.ic_error_file)
                        .into(binding.ivPersonManager);

            } else {
                binding.ivPersonManager.setVisibility(View.GONE);
            }

            if (managerInfo.getManager().getFullName() != null) {
                // The position falls back to the manager's header text when no position is given;
                // the curator block falls back to a fixed string instead.
                if (managerInfo.getManager().getPosition() != null) {
                    binding.tvPosition.setText(managerInfo.getManager().getPosition());
                } else {
                    binding.tvPosition.setText(managerInfo.getManager().getHeader());
                }

                binding.llFullName.setVisibility(View.VISIBLE);
                binding.tvName.setText(managerInfo.getManager().getFullName());
            } else {
                binding.llFullName.setVisibility(View.GONE);
            }

            // The size check guarantees the builder is non-empty, so length - 1 below is never
            // negative; e.g. ["111","222"] builds "111\n222\n" and the substring drops the final
            // newline to give "111\n222".
            if (managerInfo.getManager().getPhones() != null && managerInfo.getManager().getPhones().size() > 0) {
                binding.llPhone.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (String phone : managerInfo.getManager().getPhones()) {
                    sb.append(phone);
                    sb.append("\n");
                }
                binding.tvPhone.setText(sb.substring(0, sb.length() - 1));
                // The auto-link mask turns each number into a tappable link, and
                // LinkMovementMethod is what delivers taps on those links.
                binding.tvPhone.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                binding.tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.llPhone.setVisibility(View.GONE);
            }

            if (managerInfo.getManager().getEmail() != null) {
                binding.llMail.setVisibility(View.VISIBLE);
                binding.tvMail.setText(managerInfo.getManager().getEmail());
                // Same link handling as the phones, but matching e-mail addresses.
                binding.tvMail.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                binding.tvMail.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.llMail.setVisibility(View.GONE);
            }

        } else {
            // Without a manager object, the whole block is hidden, including its photo, name,
            // phone and mail rows.
            binding.llPersonManager.setVisibility(View.GONE);
        }

        //блок Курирующий провайдер
        if (managerInfo.getCurator() != null) {
            binding.llCurator.setVisibility(View.VISIBLE);

            // The curator header is optional and has its own visibility, independent of the rest
            // of the block.
            if (managerInfo.getCurator().getHeader() != null) {
                binding.tvHeaderCurator.setText(managerInfo.getCurator().getHeader());
                binding.tvHeaderCurator.setVisibility(View.VISIBLE);
            } else {
                binding.tvHeaderCurator.setVisibility(View.GONE);
            }

            if (managerInfo.getCurator().getFullName() != null) {
                binding.llFullNameCurator.setVisibility(View.VISIBLE);
                binding.tvNameCurator.setText(managerInfo.getCurator().getFullName());
                if (managerInfo.getCurator().getPosition() != null) {
                    binding.tvPositionCurator.setText(managerInfo.getCurator().getPosition());
                } else {
                    // When the curator has a name but no position, a fixed caption from resources
                    // is shown instead.
                    binding.tvPositionCurator.setText(getString(R.string.manager_curator));
                }
            } else {
                binding.llFullNameCurator.setVisibility(View.GONE);
            }

            // Joined exactly like the manager's phones: newline-separated, with the trailing
            // newline cut off.
            if (managerInfo.getCurator().getPhones() != null && managerInfo.getCurator().getPhones().size() > 0) {
                binding.llPhoneCurator.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (String phone : managerInfo.getCurator().getPhones()) {
                    sb.append(phone);
                    sb.append("\n");
                }
                binding.tvPhoneCurator.setText(sb.substring(0, sb.length() - 1));
                binding.tvPhoneCurator.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                binding.tvPhoneCurator.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.llPhoneCurator.setVisibility(View.GONE);
            }

            if (managerInfo.getCurator().getEmail() != null) {
                binding.llMailCurator.setVisibility(View.VISIBLE);
                binding.tvMailCurator.setText(managerInfo.getCurator().getEmail());
                binding.tvMailCurator.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                binding.tvMailCurator.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.llMailCurator.setVisibility(View.GONE);
            }

        } else {
            binding.llCurator.setVisibility(View.GONE);
        }

        //HTML-блок
        if (managerInfo.getCuratorHTML() != null) {
            // The footer HTML renders with JavaScript off, 14 as the default font size and no
            // scrollbars.
            binding.footerCurator.getSettings().setJavaScriptEnabled(false);
            binding.footerCurator.getSettings().setDefaultFontSize(14);
            binding.footerCurator.setVerticalScrollBarEnabled(false);
            binding.footerCurator.setHorizontalScrollBarEnabled(false);

            // Link taps inside the footer open outside the app through an ACTION_VIEW intent
            // rather than inside the WebView.
            binding.footerCurator.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector cleared, the intent is resolved only by its
                    // action, URI and BROWSABLE category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no application can open this link
                    }
                    // Returning true stops the WebView from navigating itself, even when no app
                    // could take the link.
                    return true;
                }
            });
            // The prepended style sets the body text colour; because of !important it wins over
            // the HTML's own non-important body colour rules.
            binding.footerCurator.loadDataWithBaseURL(null,
                    "<style>body{color:#334D68 !important;}</style>" + managerInfo.getCuratorHTML(),
                    "text/html", "utf-8", null);
            binding.footerCurator.setVisibility(View.VISIBLE);
        } else {
            binding.footerCurator.setVisibility(View.GONE);
        }

        //блок других сотрудников
        if (managerInfo.getClientDepartmentEmployees() != null && managerInfo.getClientDepartmentEmployees().size() > 0) {
            // The list block appears only when the employee list is non-empty; its header is
            // optional on its own.
            binding.llOtherManagers.setVisibility(View.VISIBLE);

            if (managerInfo.getClientDepartmentEmployeesHeader() != null) {
                binding.tvHeaderOtherManagers.setText(managerInfo.getClientDepartmentEmployeesHeader());
                binding.tvHeaderOtherManagers.setVisibility(View.VISIBLE);
            } else {
                binding.tvHeaderOtherManagers.setVisibility(View.GONE);
            }

            // A new adapter is built on every call, wrapping the list received from the model.
            ManagerAdapter adapter = new ManagerAdapter(this, managerInfo.getClientDepartmentEmployees());
            binding.rvOtherManagers.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOtherManagers.setAdapter(adapter);
            // Nested scrolling is turned off for this list.
            binding.rvOtherManagers.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            binding.llOtherManagers.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int type, String message) {
        // A server-supplied message takes priority; otherwise the type picks the text. Types
        // without a case here, such as ERR_OTHER with a null message, only hide progress.
        setProgress(false);
        if (message != null) {
            showDialogResult(message);
        } else
            switch (type) {
                case iManagerContract.ERR_TOKEN_INVALIDATE: {
                    showInvalidateTiketInfo();
                    break;
                }
                // Network failure, unexpected status and empty data all share one generic error
                // message.
                case iManagerContract.ERR_RETROFIT:
                case iManagerContract.ERR_INCORRECT_SERVER:
                case iManagerContract.ERR_EMPTY_DATA: {
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
                }
            }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the auth screen in a cleared task, so Back cannot return to
     * this screen with an invalid token.
     */
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(this, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Binds the employees to rows by position; the item count is the list size, so the list must
     * not be null, which the activity's check ensures.
     */
    class ManagerAdapter extends RecyclerView.Adapter<ManagerActivity.ManagerHolder> {
        private Context context;
        private List<ClientDepartmentEmployee> managerList;

        public ManagerAdapter(Context context, List<ClientDepartmentEmployee> managerList) {
            this.context = context;
            this.managerList = managerList;
        }

        @Override
        public ManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder inflates its own item_manager row.
            return new ManagerHolder(LayoutInflater.from(context), parent);
        }

        @Override
        public void onBindViewHolder(ManagerHolder holder, int position) {
            holder.bind(managerList.get(position));
        }

        @Override
        public int getItemCount() {
            return managerList.size();
        }
    }

    /**
     * Caches the row's views once. bind runs again each time a row is reused, so every field sets
     * visibility in both branches to avoid showing the previous employee's data.
     */
    class ManagerHolder extends RecyclerView.ViewHolder {
        private ClientDepartmentEmployee param;

        private LinearLayout llFullName;
        private TextView tvPosition;
        private TextView tvName;
        private LinearLayout llPhone;
        private TextView tvPhones;
        private LinearLayout llMail;
        private TextView tvMail;

        public ManagerHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            super(inflater.inflate(R.layout.item_manager, parent, false));

            llFullName = itemView.findViewById(R.id.llFullName);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            tvName = itemView.findViewById(R.id.tvName);
            llPhone = itemView.findViewById(R.id.llPhone);
            // The field named tvPhones is bound to the view with id tvPhone.
            tvPhones = itemView.findViewById(R.id.tvPhone);
            llMail = itemView.findViewById(R.id.llMail);
            tvMail = itemView.findViewById(R.id.tvMail);
        }

        public void bind(ClientDepartmentEmployee param) {
            this.param = param;

            if (param.getFullName() != null) {
                llFullName.setVisibility(View.VISIBLE);
                tvName.setText(param.getFullName());
                if (param.getPosition() != null) {
                    tvPosition.setText(param.getPosition());
                } else {
                    // Clearing the text here keeps a reused row from showing the previous
                    // employee's position.
                    tvPosition.setText(null);
                }
            } else {
                llFullName.setVisibility(View.GONE);
            }

            // Phones are joined like the activity's blocks, newline-separated without a trailing
            // newline.
            if (param.getPhones() != null && param.getPhones().size() > 0) {
                llPhone.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (String phone : param.getPhones()) {
                    sb.append(phone);
                    sb.append("\n");
                }
                tvPhones.setText(sb.substring(0, sb.length() - 1));
                tvPhones.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                tvPhones.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                llPhone.setVisibility(View.GONE);
            }

            if (param.getEmail() != null) {
                llMail.setVisibility(View.VISIBLE);
                tvMail.setText(param.getEmail());
                tvMail.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                tvMail.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                llMail.setVisibility(View.GONE);
            }
        }
    }
}
