/*
 * Fragment that shows the game center profile and its list of games. On first creation it builds
 * the view binding, a loader helper and a presenter whose web call reports back through
 * showProgressBar, hideProgressBar, setError and setProfileData. The fetched response is kept in
 * profileResponse, and the selected game index pos is shared by the carousel's selection listener
 * and the play and feedback buttons. Play builds a game URL and opens it externally, while
 * feedback and the avatar navigate to the review and edit-profile screens with Bundle arguments.
 */
package com.valvoto.auto_verse.Game_Center.Profile;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valvoto.auto_verse.DrawerStuff.ShowHide_Drawer_Views;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.Game_Center.Profile.Adapter.Game_Adaptor;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Open_External_URl;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;
import com.valvoto.auto_verse.databinding.GamecenterProfileBinding;

import java.util.HashMap;

public class GameCenter_Profile extends Fragment implements View.OnClickListener, Profile_MVP_Contracts.ProfileView, RecyclerViewItemListener {
    GamecenterProfileBinding binding;
    /**
     * Root view kept across onCreateView calls so returning to this fragment reuses the already
     * populated screen.
     */
    View view;
    IsAdmin isAdmin;
    ProfileResponse profileResponse;
    /**
     * Becomes true once a cached view is returned, telling onViewCreated not to attach listeners a
     * second time.
     */
    boolean isView=false;
    private Profile_MVP_Contracts.ProfilePresenter presenter_impl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and starts the web request; later calls return the same
        // view and skip the network fetch.
        if(view==null){
            binding=GamecenterProfileBinding.inflate(inflater,container,false);
            view=binding.getRoot();
            isAdmin=new IsAdmin(getActivity());
            initPresenter();
        }else isView=true;
        return view;
    }

    private void initPresenter() {
        // The presenter holds this fragment as its view; onWebApiCall shows the loader and starts
        // the request.
        presenter_impl=new ProfilePresenterImp(this);
        presenter_impl.onWebApiCall();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only on first creation because the reused binding already carries
        // them.
        if(!isView) {
            // The selection listener is attached 400 ms later through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rvGames.setItemSelectListener(i -> {
                        LogCalls_Debug.d("json","onItemSelected 1:"+i);
                        // Stores the selected index so the play and feedback buttons act on the
                        // same game the header shows.
                        pos=i;
                        binding.tvTitle.setText(profileResponse.gameslist.get(i).gameName);
                        binding.tvDesc.setText(profileResponse.gameslist.get(i).categoryName);
                        binding.tvScore.setText(profileResponse.gameslist.get(i).Score);
                    });
                }
            },400);
            binding.rvGames.setHasFixedSize(true);
            binding.ivImg.setOnClickListener(this);
            binding.btnPlay.setOnClickListener(this);
            binding.btnfeedback.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // nothing opens before the profile has loaded, and play and review need a game
        if (profileResponse == null || v.getId() != R.id.iv_img && (profileResponse.gameslist == null || profileResponse.gameslist.isEmpty()))
            return;
        // The && in the guard binds tighter than ||, so the empty-list check applies only to ids
        // other than iv_img.
        Bundle bundle=new Bundle();
        switch (v.getId()){

            case R.id.iv_img:
                // Passes the nickname and image URL to the edit-profile screen under keys defined
                // by GameCenter_EditProfile.
                bundle.putString(GameCenter_EditProfile.str_Name,profileResponse.customerinfo.NickName.toString());
                bundle.putString(GameCenter_EditProfile.strUrl,profileResponse.image.toString());
                Navigation.findNavController(view).navigate(R.id.action_profile_to_edit_profile,bundle);
                break;
            case R.id.btnPlay:
                // pos is the last carousel selection, or 0 when nothing has been selected yet.
                String score=profileResponse.gameslist.get(pos).Score;
                if(score==null)
                {
                    // A game with no stored score is sent as prevScore=0.
                    score="0";
                }
                // With gameLink "G", gameID 7 and a null score, this builds
                // "G?GameID=7&ContractID=<saved id>&Name=<nickname>&prevScore=0&GROUP_ID=50". Only
                // the nickname is URI-encoded, and the contract id is empty when no preference is
                // saved.
                String url=profileResponse.gameslist.get(pos).gameLink+"?GameID="+profileResponse.gameslist.get(pos).gameID+"&ContractID="+
                        Prefs_Operation.readPrefs("contract_id","")+"&Name="+Uri.encode(profileResponse.customerinfo.NickName)+"&prevScore="+score+"&GROUP_ID=50";
                // The static flag is set and the customer drawer views are hidden before the game
                // link opens.
                GameCenter_Main.GAME_PLAY=true;
                ShowHide_Drawer_Views showHide_Drawer_Views=new ShowHide_Drawer_Views(getActivity());
                showHide_Drawer_Views.showHideViews_Customer(View.GONE);
                Open_External_URl open_external_url=new Open_External_URl(getActivity());
                open_external_url.openGameLink_Browser(url,url);
                break;
            case R.id.btnfeedback:
                // The whole selected game is serialised to JSON so the review screen receives all
                // of its fields in a single string.
                String json=new Gson().toJson(profileResponse.gameslist.get(pos));
                bundle.putString(GameCenter_EditProfile.data,json);
                Navigation.findNavController(this.view).navigate(R.id.action_profile_to_review,bundle);
                break;
            default:break;

        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's view reference so a response that arrives later returns early
        // instead of touching this fragment.
        presenter_impl.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and hold focus for its key listener to receive the back
        // key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so the matching key-up falls through to
                // return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // handle back button's click listener
                        try{
                            ((Drawer)getActivity()).getFragment(new GameCenter_Main(),-1);
                        }catch (NullPointerException e){}
                        // The back key-down is consumed even when the fragment switch threw a
                        // NullPointerException, for example when getActivity() returned null.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String error) {
        // Concatenating with "" turns a null error into the text "null" instead of failing.
        Toast.makeText(getActivity(),""+error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setProfileData(ProfileResponse res) {
        try {
            // The response is stored first, so the click handlers can use it even if a later step
            // in this block throws.
            profileResponse=res;
            binding.tvName.setText(res.customerinfo.NickName);
            binding.tvEmail.setText(res.customerinfo.primaryEmail);
            binding.tvLevel.setText(res.levelup.levelName);
            binding.tvXppoints.setText("XP "+res.score);
            binding.tvXptotal.setText("/"+res.levelup.levelPoint);
            binding.tvDate.setText("Joined "+res.joiningdate);
            binding.tvFriend.setText(res.totalfriends);
            binding.tvGames.setText(res.totalgames);
            binding.tvBadges.setText(res.totalbadges);
            Glide.with(getActivity()).load(res.image).into(binding.ivImg);

            //calculate percentage
            double total_point=Double.parseDouble(res.score);
            // Example: a score of "150" and a levelPoint of "600" give 25.0 percent, so the bar
            // shows 25; a non-numeric value throws, is caught below, and leaves the adapter unset.
            double per_point=Double.parseDouble(res.levelup.levelPoint);
            double percentage=(total_point/per_point)*100;
            int per=(int)Math.round(percentage);
            binding.pbLevel.setProgress(per);
            // The first game fills the header by default, which matches the starting pos of 0.
            if(res.gameslist!=null && !res.gameslist.isEmpty()){
                binding.tvTitle.setText(res.gameslist.get(0).gameName);
                binding.tvDesc.setText(res.gameslist.get(0).categoryName);
                binding.tvScore.setText("Score "+res.gameslist.get(0).Score);
            }
            // The adapter receives this fragment as its click listener, together with the
            // RecyclerView; it is built even when gameslist is null or empty.
            Game_Adaptor game_adaptor=new Game_Adaptor(getActivity(),res.gameslist,this,binding.rvGames);
            binding.rvGames.setAdapter(game_adaptor);


        }catch (Exception e){LogCalls_Debug.d("json",e.getMessage());}
    }

    /**
     * Index of the game currently selected in rvGames; it is written by the delayed selection
     * listener and read by onClick.
     */
    private int pos=0;
    @Override
    public void onItemClick(HashMap<String, Object> List_Item, int pos) {

    }

    @Override
    public void onItemClickObject(int id, Object obj, int pos) {
        // An id of -1 opens the review screen and any other id launches the game; both use the pos
        // argument, not the field.
        if(id==-1){
            String json=new Gson().toJson(profileResponse.gameslist.get(pos));
            Bundle bundle=new Bundle();
            bundle.putString(GameCenter_EditProfile.data,json);
            Navigation.findNavController(this.view).navigate(R.id.action_profile_to_review,bundle);
        }else {
            String score=profileResponse.gameslist.get(pos).Score;
            if(score==null)
            {
                score="0";
            }
            String url=profileResponse.gameslist.get(pos).gameLink+"?GameID="+profileResponse.gameslist.get(pos).gameID+"&ContractID="+
                    Prefs_Operation.readPrefs("contract_id","")+"&Name="+Uri.encode(profileResponse.customerinfo.NickName)+"&prevScore="+score+"&GROUP_ID=50";
            GameCenter_Main.GAME_PLAY=true;
            ShowHide_Drawer_Views showHide_Drawer_Views=new ShowHide_Drawer_Views(getActivity());
            showHide_Drawer_Views.showHideViews_Customer(View.GONE);
            Open_External_URl open_external_url=new Open_External_URl(getActivity());
            open_external_url.openGameLink_Browser(url,url);
        }
    }
}
