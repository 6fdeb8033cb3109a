/*
 * Feeds a list of Doc records into a RecyclerView: each row is inflated from item_doc through data
 * binding and handed to a DocHolder, which fills the row and reports the tapped doc's row id to
 * the one ItemSelectListener shared by every holder.
 */
package com.project.emitetnt.mvp.docs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ItemDocBinding;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocHolder> {

    /**
     * Held by reference, not copied; getItemCount and binding read it live, so a change to this
     * list reaches the screen only after a notify call.
     */
    private List<Doc> docList;
    private ItemSelectListener selectListener;

    public DocAdapter(List<Doc> docList, ItemSelectListener selectListener) {
        this.docList = docList;
        this.selectListener = selectListener;
    }

    @Override
    public DocHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDocBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_doc, parent, false);

        return new DocHolder(binding, selectListener);
    }

    @Override
    public void onBindViewHolder(DocHolder holder, int position) {
        holder.bind(docList.get(position));
    }

    @Override
    public int getItemCount() {
        return docList.size();
    }
}
