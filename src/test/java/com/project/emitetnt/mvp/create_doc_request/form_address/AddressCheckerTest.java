/*
 * Tests AddressViewer alone on an inflated fragment_address layout, with no activity flow around
 * it. setUp starts a new InfoRequest and shows the viewer for the server form in FORM. The
 * callback the viewer gets stores the fragment it would go to in next. The next helper taps Next
 * and reports whether that callback ran. The tests then read the delivery data stored in
 * InfoRequest.getInfo().
 */
package com.project.emitetnt.mvp.create_doc_request.form_address;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.databinding.FragmentAddressBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.send_request_doc.InfoRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the delivery step: which fields each way of delivery asks for, how they are
 * checked, and what goes into the request.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressCheckerTest {

    /**
     * Single-quoted JSON, which Gson reads leniently. It holds one client address, two offices and
     * one representative, so position 1 of each list is its only entry.
     */
    private static final String FORM = "{'HasMoscowAddress': true, 'ShowScanBlock': true, 'IsEdoOtobrazhatOffisi': true, 'IsScanFormFree': true,"
            + " 'Filials': ['Офис на Правды', 'Офис на Невском'],"
            + " 'ClientAddresses': [{'Key': '125009', 'Value': 'г. Москва, ул. Тверская, д. 1'}],"
            + " 'PredstavList': [{'Name': 'Смирнова Елена Петровна', 'Phone': '+7 (916) 555-11-22'}]}";

    private FragmentAddressBinding binding;
    private Fragment next;

    @Before
    public void setUp() {
        TestApp.firstStart();
        binding = TestApp.layout(R.layout.fragment_address);
        InfoRequest.newRequest();
        // The first argument of the callback is ignored; only the fragment to go to is recorded.
        new AddressViewer(binding, new Gson().fromJson(FORM, Form.class)).show((keepCurrent, fragment) -> next = fragment);
        TestApp.idleUntil(() -> true);
    }

    @Test
    public void orderMailTakesTheZipFromTheChosenAddress() {
        // Position 1 is order mail. It takes the address from the list, so the zip and recipient
        // fields stay hidden.
        TestApp.select(binding.spinDeliveryType, 1);
        assertFalse(binding.rlZip.isShown());
        assertFalse(binding.llPredstavBlock.isShown());
        // Next is refused until an address is chosen.
        assertFalse(next());
        assertTrue(binding.tvErrAddressList.isShown());

        TestApp.select(binding.spinAddressList, 1);
        assertTrue(next());
        assertEquals("order_mail", InfoRequest.getInfo().getDeliveryType());
        // The zip and address come from the chosen entry's key and value, and order mail leaves
        // the recipient and office unset.
        assertEquals("125009", InfoRequest.getInfo().getZip());
        assertEquals("г. Москва, ул. Тверская, д. 1", InfoRequest.getInfo().getAddress());
        assertNull(InfoRequest.getInfo().getDeliveryFIO());
        assertNull(InfoRequest.getInfo().getOffice());
    }

    @Test
    public void expressMailAndTheCourierCheckTheZipTheAddressAndTheRecipient() {
        // The delivery list has a leading entry and four ways; position 4 is the courier.
        assertEquals(5, binding.spinDeliveryType.getCount());
        TestApp.select(binding.spinDeliveryType, 4);
        TestApp.select(binding.spinAddressList, 1);
        // A five-digit zip gets the incorrect-zip label, an empty one the enter-zip label, and six
        // digits pass.
        binding.etZip.setText("12345");
        binding.etTextAddress.setText("");
        assertFalse(next());
        TestApp.assertLabel(R.string.address_err_incorrect_zip, binding.tvErrZip);
        assertTrue(binding.tvErrTextAddress.isShown());
        assertTrue(binding.tvErrRepresentativeFio.isShown());
        assertTrue(binding.tvErrRepresentativePhone.isShown());

        binding.etZip.setText("");
        assertFalse(next());
        TestApp.assertLabel(R.string.address_err_enter_zip, binding.tvErrZip);

        binding.etZip.setText("101000");
        binding.etTextAddress.setText("г. Москва, Мясницкая ул., д. 2");
        TestApp.select(binding.spinContactList, 1);
        assertTrue(next());
        assertTrue(next instanceof com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment);
        InfoRequest request = InfoRequest.getInfo();
        assertEquals("courier", request.getDeliveryType());
        assertEquals("101000", request.getZip());
        assertEquals("г. Москва, Мясницкая ул., д. 2", request.getAddress());
        // The phone is that of the representative chosen in spinContactList.
        assertEquals("+7 (916) 555-11-22", request.getDeliveryPhone());
    }

    @Test
    public void copiesAndAWayAreNeededAndSelfPickupAnOfficeWithNoZipOrRecipient() {
        // An empty copy count and no delivery way are both reported by the same tap.
        binding.etCopyCount.setText("");
        assertFalse(next());
        assertTrue(binding.tvErrCopyCount.isShown());
        assertTrue(binding.tvErrDeliveryTipe.isShown());
        binding.etCopyCount.setText("20");
        TestApp.select(binding.spinDeliveryType, 2);
        TestApp.select(binding.spinAddressList, 1);
        TestApp.select(binding.spinContactList, 1);
        assertTrue(next());

        // 21 copies are refused where 20 passed, and self pickup requires an office.
        binding.etCopyCount.setText("21");
        TestApp.select(binding.spinDeliveryType, 3);
        assertTrue(binding.llFilialList.isShown());
        assertFalse(next());
        assertTrue(binding.tvErrCopyCount.isShown());
        assertTrue(binding.tvErrFilialList.isShown());
        binding.etCopyCount.setText("1");
        // Position 2 is the second office in Filials.
        TestApp.select(binding.spinFilialList, 2);
        binding.cbScan.setChecked(true);
        assertTrue(next());
        InfoRequest request = InfoRequest.getInfo();
        assertEquals("self", request.getDeliveryType());
        assertEquals("Офис на Невском", request.getOffice());
        // Self pickup leaves the zip and recipient unset. The scan is free because the form sets
        // IsScanFormFree.
        assertNull(request.getZip());
        assertNull(request.getDeliveryFIO());
        assertTrue(request.isScanFormOriginal());
        assertTrue(request.isScanFormOriginalFreeOfCharge());
    }

    /** Taps Next; true when the step went on. */
    private boolean next() {
        // Cleared first so that a fragment left from an earlier tap is not taken for this one.
        next = null;
        binding.btnNext.performClick();
        return next != null;
    }
}
