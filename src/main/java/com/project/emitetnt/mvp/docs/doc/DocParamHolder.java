/*
 * Holds one inflated parameter row and fills its description and value text views from a DocParam.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.model.docs_list.doc_info.DocParam;

public class DocParamHolder  extends RecyclerView.ViewHolder {
    private DocParam param;
    private TextView tvDescription;
    private TextView tvValue;

    public DocParamHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        super(inflater.inflate(R.layout.item_doc_param, viewGroup, false));
        tvDescription  = itemView.findViewById(R.id.tvDescription);
        tvValue  = itemView.findViewById(R.id.tvValue);
    }

    public void bind(DocParam param) {
        this.param = param;
        tvDescription.setText(param.getDescription());
        tvValue.setText(param.getValue());
    }
}
