/*
 * Keeps the digits typed so far and the current mode, and decides what a finished four-digit entry
 * means. selectItem grows or shrinks the entry and lights or clears the matching dot. At four
 * digits it checks the saved PIN in read mode; in write and change modes it keeps the entry as the
 * local PIN and moves to repeat mode; in repeat mode it saves the PIN only when both entries
 * match. checkVersion compares the server's app version with the local one part by part, and null
 * checks on view cover the time after detachView clears it.
 */
package com.project.emitetnt.mvp.pin;

import com.project.emitetnt.User;
import com.project.emitetnt.model.version.AppVersion;
import com.project.emitetnt.model.version.VersionResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinPresenter implements iPinContract.iPresenter
{
    /**
     * Sent to the version endpoint as the string "1".
     */
    private final static int ID_PLATFORM = 1;
    /**
     * Current mode, one of the STATE_ constants, set only through setType.
     */
    private int state;
    /**
     * Digits entered so far, from empty up to four characters; starts as an empty string and is
     * never set to null.
     */
    private String pin;

    private iPinContract.iView view;

    public PinPresenter(iPinContract.iView view)
    {
        this.view = view;
        this.pin = "";
    }

    @Override
    public void selectItem(char item)
    {
        switch (item)
        {
            // Removing a digit clears the dot that held it: "123" becomes "12" and dot 3 is turned
            // off. Clear on an empty entry does nothing.
            case iPinContract.ITEM_CLEAR:
            {
                if (pin.length() > 0)
                {
                    pin = pin.substring(0, pin.length() - 1);
                    if (view != null)
                        view.changeStateDot(pin.length() + 1, false);
                }
                break;
            }
            default:
            {
                // Digits past the fourth are ignored until the entry is cleared or reset. Each
                // accepted digit lights the dot at the new length, so the first digit lights dot
                // 1.
                if (pin.length() < 4)
                {
                    pin = pin + item;
                    if (view != null)
                        view.changeStateDot(pin.length(), true);
                    if (pin.length() == 4) //all 4 digits of the pin are entered
                    {
                        if (state == iPinContract.STATE_READ_PIN)
                        {
                            // The saved PIN; null means none was stored, which gives
                            // ERR_NO_REMEMBER_PIN rather than ERR_INCORRECT_PIN.
                            String rememberPin = User.getUser().getPin();
                            if (rememberPin != null)
                            {
                                if (rememberPin.equals(pin))
                                    view.returnResult(true);
                                else if (view != null)
                                    view.showError(iPinContract.ERR_INCORRECT_PIN, null);
                            } else if (view != null)
                                view.showError(iPinContract.ERR_NO_REMEMBER_PIN, null);
                        } else if (state == iPinContract.STATE_WRITE_PIN)
                        {
                            // The first entry is kept as the local PIN until the repeat entry
                            // confirms it; the entry is emptied so the repeat starts again at dot
                            // 1.
                            User.getUser().setLocalPin(pin);
                            pin = "";
                            setType(iPinContract.STATE_REPEAT_PIN);
                        } else if (state == iPinContract.STATE_CHANGE_PIN)
                        {
                            User.getUser().setLocalPin(pin);
                            pin = "";
                            setType(iPinContract.STATE_REPEAT_PIN);
                        } else if (state == iPinContract.STATE_REPEAT_PIN)
                        {
                            // Only a match turns the local PIN into the saved PIN; on a mismatch
                            // the four digits stay in place until the view's dialog resets to
                            // write mode.
                            String localPin = User.getUser().getLocalPin();
                            if (localPin.equals(pin))
                            {
                                User.getUser().setPin(pin);
                                if (view != null)
                                    view.returnResult(true);
                            } else if (view != null)
                                view.showError(iPinContract.ERR_PIN_NOT_EQUALS, null);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Records the mode and, in write mode only, empties the entry; write falls through to the read
     * case's break. setState on the view then clears all four dots and changes the prompt.
     */
    @Override
    public void setType(int type)
    {
        this.state = type;
        switch (type)
        {
            case iPinContract.STATE_REPEAT_PIN:
            case iPinContract.STATE_CHANGE_PIN:
                break;
            case iPinContract.STATE_WRITE_PIN:
                pin = "";
            case iPinContract.STATE_READ_PIN:
                break;
        }
        if (view != null)
            view.setState(type);
    }

    /**
     * Shows progress, then asks the server for the latest version asynchronously; each outcome
     * either raises an update error or hides progress.
     */
    @Override
    public void checkVersion()
    {
        if (view != null)
        {
            view.setProgress(true);
            LkeServer.getLke().getApi().getVersion(ID_PLATFORM + "", 1).enqueue(new Callback<VersionResponse>()
            {
                @Override
                public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response)
                {
                    if (response.code() == 200 && response.body() != null && response.body().getAppVersion() != null)
                    {
                        AppVersion version = response.body().getAppVersion();
                        // Parts are compared from the left against the local 1.0.20: server 1.1.0
                        // is newer at the second part and raises the update error; server 1.0.5 is
                        // older at the third part and stops; server 1.0 has no third part, so that
                        // index throws, is skipped, and progress is hidden.
                        String[] newVersionParts = version.getVersion().split("\\."); //version from the server
                        String[] currentVersionParts = "1.0.20".split("\\."); //local version

                        for (int i = 0; i < currentVersionParts.length; i++)
                        {
                            try
                            {
                                //compare part by part
                                if (Integer.parseInt(currentVersionParts[i]) < Integer.parseInt(newVersionParts[i]) && view != null)
                                {
                                    // isRequired chooses between the blocking and the optional
                                    // update dialog; the view's showError also hides progress, so
                                    // nothing is hidden here before returning.
                                    view.showError(version.isRequired()
                                                    ? iPinContract.ERR_NEW_REQUIRED_VERSION
                                                    : iPinContract.ERR_NEW_NOT_REQUIRED_VERSION,
                                            null);
                                    return;
                                }
                                // An older server part settles the result without looking at later
                                // parts.
                                if (Integer.parseInt(currentVersionParts[i]) > Integer.parseInt(newVersionParts[i]))
                                    break;
                            } catch (Exception e)
                            {
                                //unparsable or missing part is skipped
                            }

                        }
                        if (view != null)
                            view.setProgress(false);
                    } else
                    {
                        if (view != null)
                            view.setProgress(false);
                    }
                }

                @Override
                public void onFailure(Call<VersionResponse> call, Throwable t)
                {
                    // A network failure only hides progress and shows no error.
                    if (view != null)
                        view.setProgress(false);
                }
            });
        }
    }

    @Override
    public void attachView(iPinContract.iView iView)
    {
        // Replaces the view given to the constructor.
        this.view = iView;
    }

    @Override
    public void detachView()
    {
        view = null;
    }
}
