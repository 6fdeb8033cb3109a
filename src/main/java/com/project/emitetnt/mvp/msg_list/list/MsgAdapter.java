/*
 * Feeds a list of Msg items into a RecyclerView. Each row is inflated through data binding into a
 * MsgHolder, and every holder shares the one selection listener. Binding a position hands that
 * position's Msg to the holder.
 */
package com.project.emitetnt.mvp.msg_list.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ItemMsgBinding;
import com.project.emitetnt.model.msg.Msg;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgHolder> {

    /**
     * Held by reference and never announced as changed, so showing a new list means building a new
     * adapter.
     */
    private List<Msg> msgList;
    private ItemSelectListener selectListener;

    public MsgAdapter(List<Msg> msgList, ItemSelectListener selectListener) {
        this.msgList = msgList;
        this.selectListener = selectListener;
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemMsgBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_msg, viewGroup, false);
        return new MsgHolder(binding, selectListener);
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int i) {
        holder.bind(msgList.get(i));
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }
}
