/*
 * Feeds a list of FinDoc rows to a RecyclerView and inflates item_fin_doc through data binding for
 * each holder. The click listener and listType given here are passed unchanged to every holder it
 * creates. The list is kept by reference, so its current size is the item count.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ItemFinDocBinding;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.util.List;

public class FinDocAdapter extends RecyclerView.Adapter<FinDocHolder> {

    private List<FinDoc> finDocList;
    private ItemSelectListener selectListener;
    private int listType;

    public FinDocAdapter(List<FinDoc> finDocList, ItemSelectListener listener, int listType) {
        this.finDocList = finDocList;
        this.selectListener = listener;
        this.listType = listType;
    }

    @NonNull
    @Override
    public FinDocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFinDocBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fin_doc, parent, false);
        return new FinDocHolder(binding, selectListener, listType);
    }

    @Override
    public void onBindViewHolder(@NonNull FinDocHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which reads this same list.
        FinDoc doc = finDocList.get(position);
        holder.bind(doc);
    }

    @Override
    public int getItemCount() {
        return finDocList.size();
    }
}
