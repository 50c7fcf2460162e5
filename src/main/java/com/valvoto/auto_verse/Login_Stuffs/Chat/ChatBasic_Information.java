package com.valvoto.auto_verse.Login_Stuffs.Chat;

import androidx.appcompat.app.AppCompatActivity;

/*Entry of the dealer chat, which is not part of this project: an empty screen*/
public class ChatBasic_Information extends AppCompatActivity {
}
