/*
 * Shows notifications in a RecyclerView, fetched through the presenter one page at a time and
 * appended to the list the adapter holds. The first page is asked for when the view is created. A
 * scroll that reaches the bottom asks for the next page, unless a request is still open or the end
 * was reached. The presenter answers through setRecyclerView, setSuccess or setError, and each of
 * them clears isLoading. An empty page or a success message ends the paging, and the back key
 * returns to the alert screen.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Autoverse.Alert.Presenter.AlertPresenterImp;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseNotificationBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/*The tracker's notifications by day, a page at a time*/
public class Autoverse_Notification extends Fragment implements Alert_MVP_Contracts.AlertView {
    AutoverseNotificationBinding binding;
    IsAdmin isAdmin;
    private Alert_MVP_Contracts.AlertPresenter presenter_impl;
    /**
     * The one list that both the adapter and the presenter are given; pages are added to it and it
     * is never replaced, so adapter positions stay valid.
     */
    private final ArrayList<Item_VALVOTO> notificationsList = new ArrayList<>();
    private Notification_Autoverse_Adaptor adaptor;
    private int pageNo = 1;
    /**
     * isLoading starts true because the first page is requested in onCreateView, so no scroll can
     * ask for page 2 before page 1 answers. This also keeps the listener from using the presenter
     * before it is set below.
     */
    private boolean isLoading = true, isLastPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseNotificationBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        adaptor = new Notification_Autoverse_Adaptor(getActivity(), notificationsList);
        binding.rvGeofence.setAdapter(adaptor);
        binding.rvGeofence.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // the end of the list is shown: ask for the next page
                if (!isLoading && !isLastPage && !recyclerView.canScrollVertically(1)) {
                    isLoading = true;
                    pageNo++;
                    presenter_impl.notificationApi(String.valueOf(pageNo), notificationsList);
                }
            }
        });
        presenter_impl = new AlertPresenterImp(this);
        presenter_impl.notificationApi(String.valueOf(pageNo), notificationsList);
        return binding.getRoot();
    }

    @Override
    public void setRecyclerView(JSONObject object, ArrayList<Item_VALVOTO> itemMYPCPS) {
        isLoading = false;
        // A null or empty page means there are no more pages: isLastPage stops every later scroll
        // request.
        if (itemMYPCPS == null || itemMYPCPS.isEmpty()) {
            isLastPage = true;
            return;
        }
        // Only the new rows are announced: with 20 shown and a page of 10, rows 20 to 29 are
        // inserted.
        int start = notificationsList.size();
        notificationsList.addAll(itemMYPCPS);
        adaptor.notifyItemRangeInserted(start, itemMYPCPS.size());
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
    public void setSuccess(JSONObject obj) {
        isLoading = false;
        isLastPage = true;
        Toast.makeText(getActivity(), obj.optString("message"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError() {
        isLoading = false;
        // the page that failed is asked for again at the next scroll to the end
        pageNo--;
        Toast.makeText(getActivity(), R.string.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToNextScreen(JSONObject object) {
    }

    @Override
    public void setPrefData(JSONObject obj) {
    }

    @Override
    public void showETEmptyError(int index, String strMessage) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view takes focus so its key listener gets the back key; returning true below
        // consumes the key so the activity does not handle it too.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
                    return true;
                }
                return false;
            }
        });
    }
}
