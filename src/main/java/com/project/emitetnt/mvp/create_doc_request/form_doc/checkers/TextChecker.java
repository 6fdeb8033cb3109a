package com.project.emitetnt.mvp.create_doc_request.form_doc.checkers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс проверки всех данных с типом ввода EditText
 * Перед тем как класс начнет свою работу, в него необходимо передать все этементы в группу.
 * Для этого необходимо вызвать метод addText(). После только вызвать checkAllText(),
 * которая и вернет окончательный результат проверки. При этом автоматически добавится в InfoRequest
 * ItemForm на основании заполенного поля в элементе. Если элемент оказался не заполненным, то получим false
 * в результате работы данного метода.
 */
public class TextChecker {
    private Context context;
    private List<String> nameFormList;
    /**
     * The lists are parallel: index i in each one is the same field, kept aligned only by addText.
     */
    private List<EditText> etList;
    private List<TextView> tvErrList;
    private List<String> description;

    public TextChecker(Context context) {
        this.context = context;
        nameFormList = new ArrayList<>();
        etList = new ArrayList<>();
        tvErrList = new ArrayList<>();
        description = new ArrayList<>();
    }

    public void addText(String nameForm, EditText et, TextView tvErr, TextView tvDescription) {
        nameFormList.add(nameForm);
        etList.add(et);
        tvErrList.add(tvErr);
        description.add(tvDescription.getText().toString());
    }

    public boolean checkAllText(List<String> nameFormsList, boolean isValid) {
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));

        for (int i = 0; i < nameFormList.size(); i++) {
            // The keyboard is hidden for every registered field, even ones not in nameFormsList.
            imm.hideSoftInputFromWindow(etList.get(i).getWindowToken(), 0);
            if (nameFormsList.contains(nameFormList.get(i))) {
                // Only an empty string fails, and whitespace-only text is accepted as is. tvErr
                // must already hold its message, because only its visibility changes.
                if (etList.get(i).getText().toString().equals("")) {
                    tvErrList.get(i).setVisibility(View.VISIBLE);
                    isValid = false;
                } else {
                    // Each call appends. Checking again adds the same item again, since nothing
                    // here removes earlier entries.
                    InfoRequest.getInfo().getItemArray().add(new ItemForm(nameFormList.get(i),
                            description.get(i),
                            etList.get(i).getText().toString(),
                            null));
                }
            }
        }

        return isValid;
    }
}
