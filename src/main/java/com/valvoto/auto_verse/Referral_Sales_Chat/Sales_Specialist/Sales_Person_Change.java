package com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist;

import androidx.fragment.app.Fragment;

/*Change your sales person: opened from the profile rows*/
public class Sales_Person_Change extends Fragment {
}
