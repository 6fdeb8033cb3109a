/*
 * Shows the message list screen and keeps it refreshed. onCreateView starts a presenter load, and
 * each result arrives in showMsg. showMsgList then draws it and schedules the next load ten
 * seconds later, so the screen polls for as long as the presenter has a view. Tapping a row opens
 * that message's detail fragment, and a token error sends the user back to sign-in.
 */
package com.project.emitetnt.mvp.msg_list.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentMsgListBinding;
import com.project.emitetnt.model.msg.MsgList;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.msg_list.msg.MsgFragment;

public class MsgListFragment extends BaseFragment implements iMsgListContract.iView {

    private FragmentMsgListBinding binding;
    private iMsgListContract.iPresenter presenter;
    private MsgAdapter adapter;

    public static MsgListFragment newInstance() {
        return new MsgListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter is bound for each created view; onDestroy detaches it, after which its
        // pending loads return without touching this fragment.
        presenter = new MsgListPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_list, container, false);
        View view = binding.getRoot();
        setTitle(getString(R.string.home_msg), true, view);
        setBackPressed(false, view);
        setProfileVisible(true, view);
        setFilterVisible(false, view);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));

        // A delay of 0 is the foreground load: the presenter shows the cached list at once if
        // there is one, and otherwise shows progress and any error dialog.
        presenter.updateMsgList(0);
        return view;
    }

    @Override
    public void showMsg(MsgList msgList) {
        // A visible list means an earlier result was already drawn, so this call is a refresh; on
        // the first result the progress indicator is hidden instead.
        if (binding.rvMsg.getVisibility() == View.VISIBLE) {
            int scrollPosition = ((LinearLayoutManager) binding.rvMsg.getLayoutManager()).findFirstVisibleItemPosition();
            Log.i("TEST_MSG", "scrollPosition = " + scrollPosition);
            // Refresh the list only near the top, otherwise postpone the update
            if (scrollPosition < 3) {
                showMsgList(msgList);
            } else {
                // Skipping the redraw leaves the reader where they are. For example, with item 5
                // at the top the list stays unchanged and the next load is tried in 20 seconds.
                presenter.updateMsgList(20000);
            }
        } else {
            setProgress(false);
            showMsgList(msgList);
        }
    }

    private void showMsgList(MsgList msgList) {
        if (msgList.getMsgList() != null && msgList.getMsgList().size() > 0) {
            // A new adapter is built for each result, because MsgAdapter keeps its list without
            // change notifications.
            adapter = new MsgAdapter(msgList.getMsgList(), (msgId) -> {
                this.goMsg(msgId);
            });
            binding.rvMsg.setAdapter(adapter);
            binding.rvMsg.invalidate();
            binding.rvMsg.setVisibility(View.VISIBLE);
            binding.llEmptyList.setVisibility(View.INVISIBLE);
        } else {
            binding.rvMsg.setVisibility(View.INVISIBLE);
            binding.llEmptyList.setVisibility(View.VISIBLE);
        }
        // Runs after both filled and empty results, so polling every ten seconds continues even
        // while the empty placeholder is shown.
        presenter.updateMsgList(10000);
    }

    private void goMsg(String msgId) {
        FragmentManager fragmentManager = getFragmentManager();
        // A null id still opens the detail screen, which then finds no id argument and shows its
        // empty-message dialog.
        MsgFragment fragment = msgId == null ? new MsgFragment() : MsgFragment.newInstance(msgId);
        // Replacing the content container and adding the change to the back stack lets Back return
        // to this list; the tag is the fragment's class name.
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.contentContainer, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        setProgress(false);
        switch (errCode) {
            // ERR_RETROFIT and ERR_INCORRECT_SERVER show the same text, and codes not listed here
            // only hide the progress indicator.
            case iMsgListContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;

            case iMsgListContract.ERR_INCORRECT_SERVER:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;

            case iMsgListContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                break;

            case iMsgListContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
        }
    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK together with NEW_TASK starts sign-in in a fresh task and removes the current
        // screens, so Back cannot return to the list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
