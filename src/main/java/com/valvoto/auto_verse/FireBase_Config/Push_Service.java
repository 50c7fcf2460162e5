package com.valvoto.auto_verse.FireBase_Config;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/*Push messaging is a Google service that is not part of this project: a service that does nothing*/
public class Push_Service extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
