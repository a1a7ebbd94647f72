/*
 * Shows clubs as swipeable pages over a map and keeps the map camera on the club whose page is
 * showing. Club data arrives through updateView after requestData asks the presenter, while the
 * map arrives separately through onMapReady; whichever of the two comes second draws the markers.
 * Pages are built from presenter data, and each page reports its button taps back here. Every
 * action uses the pager's current position as the club index. Calling needs CALL_PHONE, so a
 * missing grant is requested first and the call is retried once the result comes back.
 */
package bramerex.ru.zalvitix.modules.contacts.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.metrica.YandexMetrica
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.R

class ContactsFragment : BaseFragment<ContactsPresenter>(),
    ContactsView, GoogleApiClient.ConnectionCallbacks,
    OnMapReadyCallback, ClubContactsFragment.ClickHandler {

    companion object {

        /**
         * Zoom level used both for the initially selected club and for each page switch.
         */
        val ZOOM = 16
        /**
         * Request code that onRequestPermissionsResult matches to know the CALL_PHONE request came
         * from here.
         */
        val CALL_PHONE_PERMISSION = 17
        val SELECTED_CLUB_MARKER_SIZE = 48
        val DEFAULT_MARKER_SIZE = 32
    }

    /**
     * Null until onMapReady; calls go through ?. so camera moves made before then are dropped.
     */
    private var map: GoogleMap? = null
    /**
     * Local copy replaced wholesale by updateView, read by onMapReady and shareClicked;
     * shareClicked indexes it by pager position, so it must keep the presenter's order.
     */
    private val clubs: MutableList<ClubData> = mutableListOf()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(ContactsSettings.TITLE)
        showToolbarBackButton(true)
        initMap()
        // Keeps two pages on each side of the current one alive.
        this.view!!.findViewById<ViewPager>(R.id.clubsViewPager).offscreenPageLimit = 2
        this.view!!.findViewById<ViewPager>(R.id.clubsViewPager).adapter =
            ContactsPagerAdapter(lifecycleActivity!!.supportFragmentManager)
        // The pager does not restore its own position; the next line takes it from the presenter
        // instead.
        this.view!!.findViewById<ViewPager>(R.id.clubsViewPager).isSaveEnabled = false
        this.view!!.findViewById<ViewPager>(R.id.clubsViewPager).currentItem = presenter.getSelectedClubIndex()
        this.view!!.findViewById<ViewPager>(R.id.clubsViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Recenters without animation on the swiped-to club, e.g. selecting page 2 moves to
            // presenter.getClubData(2)'s coordinates at zoom 16.
            override fun onPageSelected(currentIndex: Int) {
                val data = presenter.getClubData(currentIndex)
                val lng = LatLng(data.latitude, data.longitude)
                val cameraPosition = CameraPosition.Builder().target(lng).zoom(ZOOM.toFloat()).build()
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        })
    }

    /**
     * Order matters: the list is copied, then every page is rebuilt (getItemPosition returns
     * POSITION_NONE), and only then is the selected index restored.
     */
    override fun updateView(clubs: List<ClubData>) {
        this@ContactsFragment.clubs.clear()
        this@ContactsFragment.clubs.addAll(clubs)
        view?.findViewById<ViewPager>(R.id.clubsViewPager)?.adapter?.notifyDataSetChanged()
        view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem = presenter.getSelectedClubIndex()
        // Without a map yet, onMapReady draws the markers from the stored list later.
        if (map != null) {
            setUpMap(clubs)
        }
    }

    /**
     * Assigns the presenter only when the application is ZalviTixApp and every step of the chain
     * is non-null; setView runs afterwards either way.
     */
    override fun initPresenter() {
        (lifecycleActivity?.application as? ZalviTixApp)?.components()
                ?.contactsComponents()
                ?.presenter()
                ?.presenter()
                ?.let { contactsPresenter -> presenter = contactsPresenter }
        presenter.setView(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested, so only the first result is checked; an empty result,
        // as on a cancelled dialog, places no call.
        if (requestCode == CALL_PHONE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.callTapped(view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun getLayoutResource() = R.layout.contacts_fragment

    /**
     * onMapReady is called later with the map from this child map fragment.
     */
    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Picks the silver style in day mode and the dark style in night mode.
        if (!ZalviTixApp.isNightMode()) map?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(context, R.raw.silver_map)
        ) else map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        // Covers club data that arrived before the map was ready.
        if (clubs.count() > 0) {
            setUpMap(clubs)
        }
    }

    /**
     * Adds one marker per club, titled with its displayText; the camera moves to each club flagged
     * as selected, so the last flagged one wins and none leaves the camera unchanged.
     */
    private fun setUpMap(clubs: List<ClubData>) {
        clubs.forEach {
            val lng = LatLng(it.latitude, it.longitude)
            if (it.isSelectedClub) {
                val cameraPosition = CameraPosition.Builder().target(lng).zoom(ZOOM.toFloat()).build()
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            val options = MarkerOptions().position(lng).title(it.displayText)

            options.let {
                map?.addMarker(options)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the map fragment so it is not left behind in the activity's fragment manager
        (lifecycleActivity?.supportFragmentManager?.findFragmentById(R.id.map))?.let { fragment ->
            lifecycleActivity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commitNow()
        }
    }

    override fun onConnected(connectionHint: Bundle?) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

    inner class ContactsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Builds a new page for each position from presenter data and wires its taps back to this
         * fragment.
         */
        override fun getItem(position: Int): Fragment =
            ClubContactsFragment.newInstance(presenter.getClubData(position)).apply {
                clickHandler = this@ContactsFragment
            }

        /**
         * The count comes from the presenter, not from the local clubs list.
         */
        override fun getCount() = presenter.getClubsCount()

        // Recreate every page when the data set changes
        override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    }

    override fun phoneClicked() {
        // Does nothing while detached from an activity.
        if (lifecycleActivity != null) {
            if (ContextCompat.checkSelfPermission(
                    lifecycleActivity as Context,
                    Manifest.permission.CALL_PHONE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The result of this request is delivered to this fragment's
                // onRequestPermissionsResult, which retries the call.
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    CALL_PHONE_PERMISSION
                )
            } else try {
                presenter.callTapped(view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!)
            } catch (e: SecurityException) {
                // A SecurityException raised despite the check is reported with its localized
                // message instead of crashing.
                ErrorHandler().handle(e.localizedMessage)
            }
        }
    }

    override fun webSiteClicked() {
        // The current page index selects which club's site the presenter opens.
        presenter.webTapped(view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!)
        Log.e("fdvfderdsg", "webSiteClicked")
    }

    override fun instagramClicked() {

        presenter.instagramTapped(
            view?.findViewById<ViewPager>(R.id.clubsViewPager)
                ?.currentItem!!
        )

    }

    override fun telegramClicked() {

        presenter.telegramTapped(
            view?.findViewById<ViewPager>(R.id.clubsViewPager)
                ?.currentItem!!
        )

    }

    override fun vkClicked() {

        presenter.vkTapped(
            view?.findViewById<ViewPager>(R.id.clubsViewPager)
                ?.currentItem!!
        )

    }

    override fun fbClicked() {
        presenter.fbTapped(
            view?.findViewById<ViewPager>(R.id.clubsViewPager)
                ?.currentItem!!
        )
    }

    override fun clubSwitchClicked() {

        // The presenter receives the index of the club currently on screen.
        presenter.clubSwitchClicked(
            view?.findViewById<ViewPager>(R.id.clubsViewPager)
                ?.currentItem!!
        )

    }

    override fun shareClicked() {
        // The event is reported before the share sheet opens.
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        // Indexes the local list by pager position; this fails if updateView has not yet filled
        // the list.
        val data = clubs[view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!]
        val text =
            "${data.name} ${data.address} ${data.web} ${data.phoneNumberFormatted}"
        CommonUtils.share(
            text,
            lifecycleActivity
        )

    }

}
