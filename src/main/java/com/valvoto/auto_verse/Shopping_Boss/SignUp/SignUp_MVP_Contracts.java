/*
 * Callbacks that report a sign-up field check by index: the field is empty, the data already
 * exists, or the field has an error with a message.
 */
package com.valvoto.auto_verse.Shopping_Boss.SignUp;

public interface SignUp_MVP_Contracts {

    interface CheckDataListner {
        void emptyEditText(int iIndex);

        void dataExistData(int index);

        void errorEtError(int iIndex, String msg);
    }
}
