/*
 * Shows the clubs on a Google map and lets the user pick one by tapping its marker. The choice is
 * kept in the SelectClubFlowStorage singleton, and the select button is enabled only while that
 * store holds a club. initViews requests the map asynchronously and requestData asks the presenter
 * for clubs, which arrive through showClubs. onMapReady draws markers and moves the camera using
 * whatever clubs showClubs has stored by the time it runs.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SelectClubMapFragmentBinding
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.selectclub.SelectClubAssembler
import bramerex.ru.zalvitix.modules.selectclub.SelectClubFlowStorage
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter

class SelectClubMapFragment : BaseFragment<SelectClubPresenter>(), SelectClubView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Assigned in createView; being lateinit, any access before that throws.
     */
    private lateinit var binding: SelectClubMapFragmentBinding

    /**
     * Filled by showClubs and read when drawing markers and when turning a tapped marker back into
     * a club.
     */
    private val clubs = ArrayList<ClubData>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.select_club_map_fragment
    }

    override fun initViews(view: View) {
        super.initViews(view)
        initMap()
        // NO_CLUB means nothing is picked yet, so confirming is blocked until a marker tap stores
        // a club.
        if(SelectClubFlowStorage.getInstance().getSelectedClubId() == SelectClubFlowStorage.NO_CLUB){
            binding.clubSelectButton.isEnabled = false
        }
        binding.clubSelectButton.setOnClickListener { presenter.clubSelected(SelectClubFlowStorage.getInstance().getSelectedClubId(), false) }
    }

    private fun initMap() {
        // The cast requires the layout to contain a SupportMapFragment with id clubs_map;
        // otherwise it throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.clubs_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    /**
     * Replaces the previous list, and any item that is not ClubData is dropped.
     */
    override fun showClubs(data: List<Any>) {
        clubs.clear()
        clubs.addAll(data.filterIsInstance<ClubData>())
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (ZalviTixApp.isNightMode()) {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        }

        // The bounds builder collects every club position, while the map records the coordinates
        // of the stored club, if any.
        val latLngBuilder = LatLngBounds.Builder()
        val selectedItemCoords = mutableMapOf<String, Double>()

        for (club in clubs) {
           val latLng = LatLng(club.latitude, club.longitude)
           latLngBuilder.include(latLng)

           // If several clubs share the stored id, the last one in the list sets the coordinates.
           if(club.id == SelectClubFlowStorage.getInstance().getSelectedClubId()){
                selectedItemCoords["lat"] = club.latitude
                selectedItemCoords["lng"] = club.longitude
           }

           val markerOptions = MarkerOptions().position(latLng).title(club.displayText)
           googleMap?.addMarker(markerOptions)
        }

        // With a stored club, the camera centres on it at the contacts zoom; otherwise it fits all
        // clubs.
        if(selectedItemCoords.isNotEmpty()) {
            val latLng = CameraPosition.Builder()
                .target(LatLng(selectedItemCoords["lat"] ?: 0.0, selectedItemCoords["lng"] ?: 0.0))
                .zoom(ContactsFragment.ZOOM.toFloat()).build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(latLng))

        } else {
            // LatLngBounds.Builder.build throws when no position was included, so an empty club
            // list fails here.
            val latLngBounds = latLngBuilder.build();
            // 100 is the padding in pixels kept between the bounds and the map edges.
            val cameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100)
            googleMap?.animateCamera(cameraUpdateFactory)
        }

        // Markers carry no club reference, so the club is found by exact latitude and longitude
        // equality, and the first match wins. When no club matches, NO_CLUB is stored and the
        // button is disabled. Returning false keeps the map's default marker handling.
        googleMap?.setOnMarkerClickListener { marker ->
            val selectedClub = clubs.firstOrNull { it.latitude == marker.position?.latitude && it.longitude == marker.position?.longitude }
            SelectClubFlowStorage.getInstance().setSelectedClubId(selectedClub?.id ?: SelectClubFlowStorage.NO_CLUB)
            updateView()
            false
        }
    }

    /**
     * Enabled exactly when the store holds an id other than NO_CLUB.
     */
    private fun updateView() {
        binding.clubSelectButton.isEnabled = SelectClubFlowStorage.getInstance().getSelectedClubId() != SelectClubFlowStorage.NO_CLUB
    }

    /**
     * Does the same coordinate lookup and store update as the listener above, but leaves the
     * button state unchanged.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val selectedClub = clubs.firstOrNull { it.latitude == marker?.position?.latitude && it.longitude == marker.position?.longitude }
        SelectClubFlowStorage.getInstance().setSelectedClubId(selectedClub?.id ?: SelectClubFlowStorage.NO_CLUB)
        return false
    }
}
