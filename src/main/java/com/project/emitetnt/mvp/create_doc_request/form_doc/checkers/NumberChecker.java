package com.project.emitetnt.mvp.create_doc_request.form_doc.checkers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.project.emitetnt.R;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс проверки всех данных с типом ввода EditText с цифровым обозначением (NUMBER)
 * Перед тем как класс начнет свою работу, в него необходимо передать все этементы в группу.
 * Для этого необходимо вызвать метод addNumber(). После только вызвать checkAllNumber(),
 * которая и вернет окончательный результат проверки. При этом автоматически добавится в InfoRequest
 * ItemForm на основании заполенного поля в элементе. Если элемент оказался не заполненным, то получим false
 * в результате работы данного метода.
 */
public class NumberChecker {
    /**
     * The lists are parallel: index i in each one describes the same field. Only addNumber keeps
     * them aligned.
     */
    private Context context;
    private List<String> nameFormList = null;
    private List<EditText> etList = null;
    private List<TextView> tvErrList = null;
    private List<Double> minList = null;
    private List<Double> maxList = null;
    private List<String> description = null;

    public NumberChecker(Context context) {
        nameFormList = new ArrayList<>();
        etList = new ArrayList<>();
        tvErrList = new ArrayList<>();
        minList = new ArrayList<>();
        maxList = new ArrayList<>();
        description = new ArrayList<>();

        this.context = context;
    }

    public void addNumber(String nameForm, EditText et, TextView tvErr, TextView tvDescription, double min, double max) {
        nameFormList.add(nameForm);
        etList.add(et);
        tvErrList.add(tvErr);
        minList.add(min);
        maxList.add(max);
        // The label text is copied now. Later changes to tvDescription are not seen.
        description.add(tvDescription.getText().toString());
    }

    /**
     * Only registered fields whose name is in nameFormsList are checked. isValid can only turn
     * false here, so results chain across checkers.
     */
    public boolean checkAllNumber(List<String> nameFormsList, boolean isValid) {
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));

        for (int i = 0; i < nameFormList.size(); i++) {
            // The keyboard is hidden for every registered field, including ones that are not
            // checked.
            imm.hideSoftInputFromWindow(etList.get(i).getWindowToken(), 0);
            if (nameFormsList.contains(nameFormList.get(i))) {
                // Only a truly empty field counts as missing. Blank spaces go on to parsing and
                // fail there as an incorrect value.
                if (etList.get(i).getText().toString().equals("")) {
                    tvErrList.get(i).setText(context.getString(R.string.create_doc_err_not_selected));
                    tvErrList.get(i).setVisibility(View.VISIBLE);
                    isValid = false;
                } else {
                    try {
                        double d = Double.parseDouble(etList.get(i).getText().toString());
                        // Both bounds are inclusive. With min = 0 and max = 100, "100" passes and
                        // "100.5" fails.
                        if (d < minList.get(i) || d > maxList.get(i)) {
                            tvErrList.get(i).setText(context.getString(R.string.create_doc_err_incorrect_value));
                            tvErrList.get(i).setVisibility(View.VISIBLE);
                            isValid = false;
                        } else {
                            // The text is stored exactly as typed, not the parsed number. Each
                            // call appends, so checking twice adds the same item twice.
                            InfoRequest.getInfo().getItemArray().add(new ItemForm(nameFormList.get(i),
                                    description.get(i),
                                    etList.get(i).getText().toString(),
                                    null));
                        }
                    } catch (Exception ex) {
                        tvErrList.get(i).setText(context.getString(R.string.create_doc_err_incorrect_value));
                        tvErrList.get(i).setVisibility(View.VISIBLE);
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }
}
