/*
 * Lists the stored magazine items from RosterProvider and refreshes them from the magazine feed.
 * onActivityCreated queries the matching rows directly so the list can show data at once. On the
 * first view with a network connection it also starts an AsyncData fetch. A CursorLoader running
 * the same query then hands its cursors to the adapter through swapCursor.
 */
package com.alvenex.info.fragmentclass;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.info.AsyncData;
import com.alvenex.info.RosterProvider;
import com.alvenex.info.constant;
import com.alvenex.info.viewpager.CusrsorAdapterSample;
import com.velderen.R;

public class MagazineFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The same projection is used by the direct query and by the loader, so the adapter always
     * gets the same columns.
     */
    private static final String[] ROSTER_QUERY = new String[]{
            "_id", "jid",
            "alias",
            "status_mode", "status_message"};
    Cursor c;
    private RecyclerView lv;
    private String rssFeed = constant.magazine;
    private CusrsorAdapterSample rosterListAdapter;

    public static MagazineFragment newInstance(int position) {
        MagazineFragment fragment = new MagazineFragment();
        Log.d("applog", "MagazineFragment : " + position);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        lv = view.findViewById(R.id.viewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        lv.setLayoutManager(layoutManager);
        lv.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 16));
        lv.setItemAnimator(null);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pattern has no wildcard, so it matches status_message equal to magazine; the newest
        // _id comes first.
        c = getActivity().getContentResolver().query(RosterProvider.CONTENT_URI, ROSTER_QUERY, "status_message LIKE ?", new String[]{"magazine"}, "_id DESC");
        // The static flag is set before the fetch starts, so later views skip the refresh even if
        // this fetch fails. Without a connection the flag stays false, so the next view tries
        // again.
        if (!constant.magazine_bol && constant.checkInternetConnection(getActivity())) {
            constant.magazine_bol = true;
            // The stored rows stay until AsyncData replaces them with fetched items, so a failed
            // or empty fetch keeps them.
            new AsyncData(getActivity(), "magazine", rssFeed).execute();
        }
        // Starting the adapter on the direct cursor fills the list before the loader's first
        // result arrives.
        rosterListAdapter = new CusrsorAdapterSample(getActivity(), c);
        lv.setAdapter(rosterListAdapter);
        // Loader id 0 ties the callbacks below to this fragment's loader.
        getLoaderManager().initLoader(0, null, this);

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(),
                RosterProvider.CONTENT_URI,
                ROSTER_QUERY,
                "status_message LIKE ?",
                new String[]{"magazine"},
                "_id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> arg0, Cursor cursor) {
        // Each finished load replaces the adapter's cursor with the loader's newer one.
        rosterListAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Passing null detaches the loader's cursor when that cursor is about to be released.
        rosterListAdapter.swapCursor(null);
    }

}
