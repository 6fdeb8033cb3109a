/*
 * Adapts a list of DocParam label/value pairs to a RecyclerView, binding one DocParamHolder row to
 * each entry by position.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.model.docs_list.doc_info.DocParam;

import java.util.List;

public class DocParamAdapter  extends RecyclerView.Adapter<DocParamHolder> {
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount and binding read it live, so a change to the
     * list shows only after a notify call.
     */
    private List<DocParam> paramList;

    public DocParamAdapter(Context context, List<DocParam> paramList) {
        this.context = context;
        this.paramList = paramList;
    }

    @Override
    public DocParamHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DocParamHolder(inflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(DocParamHolder docParamHolder, int i) {
        docParamHolder.bind(paramList.get(i));
    }

    @Override
    public int getItemCount() {
        return paramList.size();
    }

}
