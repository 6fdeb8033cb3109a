package com.project.emitetnt.mvp.create_doc_request.form_doc.checkers;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.project.emitetnt.model.create_doc_request.ItemFormShower;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс проверки всех данных с типом ввода SPINNER.
 * Перед тем как класс начнет свою работу, в него необходимо передать все этементы в группу.
 * Для этого необходимо вызвать метод addSpinner(). После только вызвать checkAllSpinners(),
 * которая и вернет окончательный результат проверки. При этом автоматически добавится в InfoRequest
 * ItemForm на основании заполенного поля в элементе. Если элемент оказался не заполненным, то получим false
 * в результате работы данного метода.
 */
public class SpinnerChecker {
    private List<String> nameFormList = null;
    /**
     * Raw lists whose elements are cast to ItemFormShower when read.
     */
    private List<List> dataListList = null;
    private List<Spinner> spinnerList = null;
    private List<TextView> tvErrList = null;
    private List<String> description = null;

    public SpinnerChecker() {
        nameFormList = new ArrayList<>();
        dataListList = new ArrayList<>();
        spinnerList = new ArrayList<>();
        tvErrList = new ArrayList<>();
        description = new ArrayList<>();
    }

    public void addSpinner(String nameForm, List data, Spinner spinner, TextView tvErr, TextView tvDescription) {
        nameFormList.add(nameForm);
        dataListList.add(data);
        spinnerList.add(spinner);
        tvErrList.add(tvErr);
        description.add(tvDescription.getText().toString());
    }

    public boolean checkAllSpinners(List<String> nameFormsList, boolean isValid) {
        for (int i = 0; i < nameFormList.size(); i++) {
            // A field with a null data list is skipped entirely: no error and no item.
            if (nameFormsList.contains(nameFormList.get(i)) && dataListList.get(i) != null) {
                // With more than one entry, position 0 is a prompt and choosing it is an error.
                // The error text is not set here, only shown.
                if (dataListList.get(i).size() > 1 && spinnerList.get(i).getSelectedItemPosition() == 0) {
                    tvErrList.get(i).setVisibility(View.VISIBLE);
                    isValid = false;
                } else {
                    // The offset removes the prompt. For data [A, B] the spinner is [prompt, A,
                    // B], so selection 2 maps to data index 1 (B). With a single entry there is no
                    // prompt and no offset.
                    int offset = 0;
                    if (dataListList.get(i).size() > 1)
                        offset = 1;
                    InfoRequest.getInfo().getItemArray().add(new ItemForm(nameFormList.get(i),
                            description.get(i),
                            ((ItemFormShower) dataListList.get(i)
                                    .get(spinnerList
                                            .get(i)
                                            .getSelectedItemPosition() - offset)
                            ).showValue(),
                            ((ItemFormShower) dataListList.get(i).get(spinnerList.get(i).getSelectedItemPosition() - offset)).showDescription()));
                }
            }
        }

        return isValid;
    }
}
