package com.valvoto.auto_verse.Service_Schedule;

import androidx.fragment.app.Fragment;

/*Gifts the services picked in a plan: its arguments hold the flags (Service_Constants.SERVICE_BOOLEAN)
  and the plan's services (Service_Constants.SERVICE_ARRAYLLIST)*/
public class Gift_Services extends Fragment {
}
