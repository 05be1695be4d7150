/*
 * Runs the passenger's main screen. onCreate builds a scrolling view tree of panels, and each
 * panel's visibility and texts come from binders registered on the shared StateBinderGroup, so a
 * redraw means pushing a State into that group. Locations come from the LocationBaseActivity
 * parent: coordinates are written onto the state and then geocoded on a background thread. State
 * changes, relocation requests, toasts and logouts arrive as EventBus events, and these are
 * delivered only between onStart and onStop. While resumed, the activity also listens to a
 * database query for free cars.
 */
package com.selvevel.dispatchpassenger

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.iconics.IconicsDrawable
import com.selvevel.dispatchpassenger.taxremiss.R
import com.selvevel.dispatchpassenger.dsl.*
import com.selvevel.dispatchpassenger.model.RideStatus
import com.yayandroid.locationmanager.base.LocationBaseActivity
import com.yayandroid.locationmanager.configuration.Configurations
import com.yayandroid.locationmanager.configuration.LocationConfiguration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView
import unnamed.AppUtilsKt.startActivityFresh
import unnamed.animateContent
import kotlin.jvm.internal.Ref
import unnamed.AppUtilsKt.logDebug

/**
 * Expects a logged-in state, and onCreate hands over to LoginActivity otherwise. Views and binders
 * exist only after onCreate has built them. update() redraws through them, and location results
 * and bus events end in update() or updateState().
 */
class MainActivity : LocationBaseActivity() {

    /// Drawable constants
    val c_IconSize = 32
    /**
     * Both icons are gray FontAwesome drawables of c_IconSize (32) dp, built in onCreate before
     * the view tree because the summary and pickup panels put them into image views. Being
     * lateinit, reading them any earlier throws.
     */
    lateinit var IconRoad: Drawable
    lateinit var IconClock: Drawable

    /**
     * These panel roots are assigned while onCreate builds the tree, and they stay null if
     * onCreate returns early for a logged-out user.
     */
    var lyWorking: LinearLayout? = null
    var lyWaiting: LinearLayout? = null
    var lyPickingUp: LinearLayout? = null
    var lyOnJob: LinearLayout? = null
    var lyMain: LinearLayout? = null
    var lyOptions: LinearLayout? = null

    val loc = LocationDistance()

    // Main content
    var lyContent: LinearLayout? = null

    // Geoloc
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var resultReceiver: AddressResultReceiver

    // State
    val binder = StateBinderGroup<State>()
    val validator = ValidatorGroup()

    /**
     * The result string is read from the bundle under a fixed key. It falls back to an empty
     * string when the bundle or the key is missing, and it is only logged.
     */
    inner  class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            val gc_result = ( resultData?.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY") ?: "" )

            logDebug("ResultGC: $gc_result" )
        }
    }

    private fun startIntentService() {
        logDebug("Starting service")
        val intent = Intent(this, FetchAddressIntentService::class.java)
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver)
        startService(intent)
    }

    /**
     * Anko's doAsync runs the action's invoke on a background thread, so this returns at once.
     * onLocationChanged calls it right after storing lat and lon on the state.
     */
    fun geocodeMe() {
        doAsync(task = GeocodeAddressAction(this)::invoke)
    }

    /**
     * LocationBaseActivity calls this to configure getLocation(). The default configuration gets
     * the permission text and the GPS-activation text from resources.
     */
    override fun getLocationConfiguration(): LocationConfiguration {
        logDebug("MainActivity: getLocationConfiguration")
        return Configurations.defaultConfiguration(getString(R.string.Permission), getString(R.string.ActivateGPS))
    }

    /**
     * Runs only while the ride status is offline, so requests during a ride do nothing. When
     * forceLocate is true the location provider is always asked. When it is false, a stored
     * geolocated address is reused if the state says it is located.
     */
    @SuppressLint("MissingPermission")
    fun locateMe(forceLocate: Boolean = false) {
        if(state.status != RideStatus.INSTANCE.offline){
            return
        }

        logDebug("Locating...")

        // This only redraws the views with a locating copy of the state. state is
        // not replaced, so the flag is never stored in the holder.
        update(state.copy(
            locating = true,
            workingInfo = getString(R.string.Locating)
        ))
        // Reuse needs geolocAddress to be non-null whenever isLocated is true, as !! throws
        // otherwise. The reused copy is stored with locating cleared. onStart and onRelocate both
        // pass true, so they always skip this branch.
        if (!forceLocate && state.isLocated ) {
            logDebug("Already Geolocated")
            updateState(state.copy(
                address = state.geolocAddress!!,
                locating = false
            ))
        }
        else {
            // getLocation() belongs to the parent class, and its outcome arrives in
            // onLocationChanged or onLocationFailed.
            getLocation()
        }
    }

    /**
     * Builds the whole view tree once with Anko, connecting each bound view to binder as it is
     * created.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebug("MainActivity:onCreate")
        title = "Cityride"

        val context: Context = this

        // A logged-out state ends the activity before any view or icon is built. Calling finish()
        // inside onCreate makes Android skip onStart and onResume, so neither the location lookup
        // nor the free-car listener starts.
        if (!state.loggedIn) {
            logDebug("Not Logged In")
            logout()
            startActivityFresh(this, LoginActivity::class.java)
            finish()
            return
        }

        boot()

        IconRoad = IconicsDrawable(this).icon(FontAwesome.Icon.faw_road).color(Color.GRAY).sizeDp(c_IconSize)

        IconClock = IconicsDrawable(this).icon(FontAwesome.Icon.faw_clock_o).color(Color.GRAY).sizeDp(c_IconSize)

        // Whether the extra options panel is open, and the context, shared with the initializers
        val optionsOpen = Ref.BooleanRef()
        val contextRef = Ref.ObjectRef<Context>().apply { element = context }

        scrollView {
            // SCROLL VIEW !
            isFillViewport = true

            // lyContent is kept because update() animates it on every redraw.
            lyContent = verticalLayout {
                padding = dip(16)
                gravity = Gravity.CENTER

                imageView {
                    scaleType = ImageView.ScaleType.CENTER
                    imageResource = R.drawable.logosmall
                }.lparams( wrapContent, wrapContent )

                // "No Free Cars!"
                linearLayout {
                    gravity = Gravity.CENTER_HORIZONTAL

                    textView(resources.getString(R.string.AllCarsBusy)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    // The row's text is fixed; only its visibility follows the state, on every
                    // binder.fromState.
                    connect(binder, NoFreeCarsVisibilityBinder(this))
                }

                // Visibility and text are both set from the state by binders. Before a lookup,
                // locateMe puts the Locating string into workingInfo.
                lyWorking = verticalLayout {
                    connect(binder, WorkingVisibilityBinder(this))
                    gravity = Gravity.CENTER

                    // With isFillViewport set, weight 1f lets this panel take the height left over
                    // in the content column.
                    lparams(matchParent, weight = 1f) {
                        topMargin = dip(40)
                    }

                    textView {
                        connect(binder, WorkingInfoTextBinder(this))
                        gravity = Gravity.CENTER
                        textSize = 24f
                    }.lparams {
                        bottomMargin = dip(20)
                    }

                    progressBar {
                    }.lparams(dip(100), dip(100))
                }

                // Main Ask panel
                lyMain = verticalLayout {
                    connect(binder, MainVisibilityBinder(this))
                    lparams(matchParent, weight = 1f)

                    // FORM
                    verticalLayout {
                        lparams(matchParent, weight = 1f)
                        gravity = Gravity.CENTER

                        // Each field setup receives the activity, the context ref and optionsOpen.
                        // How the field reads and writes state lives in those setups, not here.
                        vEditText(context.getString(R.string.Address), init = PickupAddressFieldSetup(this@MainActivity, contextRef, optionsOpen))
                        vEditText(context.getString(R.string.Destination), init = ToAddressFieldSetup(this@MainActivity, contextRef, optionsOpen))

                        // Starts GONE. The MoreOptions button's listener gets the same optionsOpen
                        // ref as the fields inside it.
                        lyOptions = verticalLayout {
                            // Optionally show
                            visibility = View.GONE
                            vEditText(context.getString(R.string.Notes), init = NotesFieldSetup(this@MainActivity, contextRef, optionsOpen))

                            // TYPE_CLASS_NUMBER asks for a numeric keyboard for the seat count.
                            vEditText( context.getString(R.string.Seats), "", InputType.TYPE_CLASS_NUMBER, SeatsInputBinder(this@MainActivity, contextRef, optionsOpen))

                            // connect receives two binders for each checkbox, against one for the
                            // display-only views.
                            checkBox(context.getString(R.string.Wheelchair)) {
                                connect(binder,
                                    WcCheckBoxToState(this),
                                    WcStateToCheckBox(this)
                                )
                            }.lparams(matchParent)

                            checkBox(context.getString(R.string.Pets)) {
                                connect(binder,
                                    DogCheckBoxToState(this),
                                    DogStateToCheckBox(this)
                                )
                            }.lparams(matchParent)

                            checkBox(context.getString(R.string.Underage)) {
                                connect(binder,
                                    UaCheckBoxToState(this),
                                    UaStateToCheckBox(this)
                                )
                            }.lparams(matchParent)
                        }

                        verticalLayout{
                            topPadding = dip(20)

                            // The button is 32dp high with no vertical padding. Its click listener
                            // gets the button itself, the activity and both shared refs.
                            button(context.getString(R.string.MoreOptions)) {
                                textSize = 10f
                                topPadding = 0
                                bottomPadding = 0
                                setOnClickListener(OptionsToggleClickListener(this, this@MainActivity, contextRef, optionsOpen))
                            }.lparams(wrapContent, dip(32))

                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }

                    // Summary panel
                    verticalLayout{

                        topPadding = dip(16)

                        // The distance, pickup-time and fare rows sit in this block, and its
                        // visibility is set from the state.
                        connect(binder, EstimationVisibilityBinder(this))

                        // The two inner layouts each get weight 1f, so they share the leftover
                        // width equally.
                        ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                            gravity = Gravity.CENTER_HORIZONTAL

                            ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                                gravity = Gravity.CENTER_HORIZONTAL

                                imageView {
                                    setImageDrawable(IconRoad)
                                }

                                // Default distance
                                textView {
                                    // A -2dp top padding shifts the number up by 2dp against the
                                    // icon beside it.
                                    topPadding = dip(-2)
                                    leftPadding = dip(4)
                                    textSize = 24f
                                    textColorResource = R.color.vtBlue
                                    connect(binder, DistanceTextUpdater(this))
                                }
                            }.lparams( wrapContent, wrapContent, 1f )

                            ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                                gravity = Gravity.CENTER_HORIZONTAL

                                imageView {
                                    setImageDrawable(IconClock)
                                }

                                // Default Time to pickup
                                textView {
                                    topPadding = dip(-2)
                                    leftPadding = dip(4)
                                    textSize = 24f
                                    textColorResource = R.color.vtBlue
                                    connect(binder, TimeTextUpdater(this))
                                }
                            }.lparams( wrapContent, wrapContent, 1f )

                        }

                        ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                            gravity = Gravity.CENTER_HORIZONTAL

                            textView {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topPadding = dip(16)
                                bottomPadding = dip(16)
                                textSize = 32f
                                textColorResource = R.color.vtBlue
                                // The 32sp fare line is the largest text in the summary, and its
                                // value comes entirely from FareTextUpdater.
                                connect(binder, FareTextUpdater(this))
                            }
                        }

                    }

                    // All three action buttons come from initializers that get the shared refs.
                    // Only the estimate button is given a label here.
                    vButton(context.getString(R.string.EstimateCost), EstimateButtonInitializer(this@MainActivity, contextRef, optionsOpen))

                    vButton(init = CallButtonInitializer(this@MainActivity, contextRef, optionsOpen))
                    vButton(init = CallByButtonInitializer(this@MainActivity, contextRef, optionsOpen))
                }

                // RIDE ASKED LAYOUT

                lyWaiting = verticalLayout {
                    // HERE WE SHOW THAT SYSTEM IS LOOKING FOR TAXI
                    connect(binder, WaitingVisibilityUpdater(this))
                    gravity = Gravity.CENTER
                    lparams( matchParent, matchParent, 1f )

                    // Radar view
                    relativeLayout {
                        // lparams returns the RippleView, so startRippleAnimation runs as soon as
                        // the view is built, with the activity as argument. The ripple radius is
                        // 76.
                        ankoView({ RippleView(it) }, 0) {
                            rippleRadius = 76f
                        }.lparams {
                            addRule(RelativeLayout.CENTER_IN_PARENT)

                            width = matchParent
                            height = matchParent
                        }.startRippleAnimation(this@MainActivity)

                        imageView {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            imageResource = R.drawable.asklinesblack
                        }.lparams {
                            addRule(RelativeLayout.CENTER_IN_PARENT)

                            width = matchParent
                            height = matchParent
                        }
                    }.lparams( matchParent, matchParent, 1f )

                    textView {
                        text = context.getString(R.string.LookingCar)
                        textSize = 24f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    // CANCEL BUTTON
                    vButton(context.getString(R.string.Cancel), CancelButtonBinder.INSTANCE)
                }

                // CAR Assigned, let's show what we can show
                lyPickingUp = verticalLayout {
                    // The pickup panel's visibility follows the state, and its licence, plate,
                    // distance and time values are filled by binders.
                    connect(binder, PickupVisibilityUpdater(this))
                    lparams( matchParent, matchParent, 1f )
                    topPadding = dip(24)

                    textView {
                        text = context.getString(R.string.WaitingCar)
                        textSize = 24f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                        topPadding = dip(24)
                        gravity = Gravity.CENTER_VERTICAL

                        imageView {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            imageResource = R.drawable.ic_carlines
                        }.lparams {
                            width = dip(150)
                            height = dip(150)
                        }

                        verticalLayout {
                            // The layout params are built by hand so that weight 1f can be set,
                            // letting the text column take the width left beside the 150dp car
                            // image.
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                            leftPadding = dip(10)
                            topPadding = dip(8)

                            params.weight = 1f
                            layoutParams = params

                            textView {
                                text = context.getString(R.string.Licence)
                                textSize = 12f
                            }

                            textView {
                                // A -5dp top padding pulls the value up under its label.
                                topPadding = dip(-5)
                                bottomPadding = dip(5)
                                text = ""
                                textSize = 30f

                                textColorResource = R.color.vtBlue

                                // Starts empty and is filled only when the state reaches the
                                // binder.
                                connect(binder, CarKeyTextUpdater(this))
                            }

                            textView {
                                text = context.getString(R.string.Plate)
                                textSize = 12f
                            }

                            textView {
                                topPadding = dip(-5)
                                bottomPadding = dip(5)
                                text = ""
                                textSize = 30f

                                textColorResource = R.color.vtBlue

                                connect(binder, CarPlateTextUpdater(this))
                            }

                        }
                    }

                    // Default distance
                    ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topPadding = dip(24)

                        ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                            gravity = Gravity.CENTER_HORIZONTAL

                            imageView {
                                setImageDrawable(IconRoad)
                            }

                            textView {
                                topPadding = dip(-2)
                                leftPadding = dip(4)
                                textSize = 24f
                                textColorResource = R.color.vtBlue
                                connect(binder, CarDistanceTextUpdater(this))
                            }
                        }.lparams( wrapContent, wrapContent, 1f )

                        ankoView(HORIZONTAL_LAYOUT_FACTORY, 0) {
                            gravity = Gravity.CENTER_HORIZONTAL

                            imageView {
                                setImageDrawable(IconClock)
                            }

                            textView {
                                topPadding = dip(-2)
                                leftPadding = dip(4)
                                textSize = 24f
                                textColorResource = R.color.vtBlue
                                connect(binder, CarTimeTextUpdater(this))
                            }
                        }.lparams( wrapContent, wrapContent, 1f )

                    }

                    // This empty layout only adds 44dp of vertical space (24dp top plus 20dp
                    // bottom padding) before the cancel button.
                    verticalLayout{
                        topPadding = dip(24)
                        bottomPadding = dip(20)
                    }

                    // "Cancel Button
                    vButton(getString(R.string.Cancel), CancelButtonInitializer(this@MainActivity, contextRef, optionsOpen))
                }

                // The on-job panel is static text apart from its visibility, which
                // JobVisibilityBinder sets.
                lyOnJob = verticalLayout {
                    connect(binder, JobVisibilityBinder(this))
                    gravity = Gravity.CENTER
                    lparams(matchParent, matchParent, 1f)

                    textView {
                        text = context.getString(R.string.EnjoyRide)
                        textSize = 32f

                        textColorResource = R.color.vtBlue

                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    textView{
                        topPadding = dip(40)

                        text = context.getString(R.string.CallAgain)

                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                }
            }

        }

        // Pushes the current state once into every binder connected above, so the panels start out
        // matching the stored state rather than their build-time defaults.
        binder.fromState(state)
    }

    /**
     * Runs again after each invalidateOptionsMenu in update, so the call item appears or
     * disappears as config.phone changes. Id 2 is the call item, always shown in the bar, and id 1
     * is logout. onOptionsItemSelected matches on these same numbers.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if(state.config?.phone != null) {
            val callIcon = IconicsDrawable(this).icon(FontAwesome.Icon.faw_phone).color(Color.BLUE).sizeDp(16)

            val item = menu.add(0, 2, 0, getString(R.string.Call))
            item.icon = callIcon
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        }

        menu.add(0, 1,0, getString(R.string.Logout))
        return true
    }

    /**
     * A null location is handled in one updateState call: it clears the address, sets lat and lon
     * to 0.0, stops the locating view and sets a fixed English error text, unlike
     * onLocationFailed.
     */
    override fun onLocationChanged(location: Location?) {

        logDebug("MainActivity: Location $location")
        if ( location == null ) {
            logDebug("MainActivity: Location Null")

            updateState(state.copy(
                address = null,
                locating = false,
                errorInfo = "Can't Locate",
                lat = 0.0,
                lon = 0.0
            ))
            return
        }

        logDebug( "MainActivity: Located: " + location.latitude + "," + location.longitude )

        // For a real fix, lat and lon are written into the held state in place, with no redraw
        // here. geocodeMe then starts the background action.
        state.apply{
            lat = location.latitude
            lon = location.longitude
        }

        geocodeMe()
    }

    /**
     * Does the same reset as a null location, but the error text comes from resources. The failure
     * type is only logged.
     */
    override fun onLocationFailed( type: Int) {
        logDebug("MainActivity: Location Failed " + type)

        updateState(state.copy(
            address = null,
            locating = false,
            errorInfo = getString(R.string.ErrorCantLocate),
            lat = 0.0,
            lon = 0.0
        ))
    }


    /**
     * Returns true for ids 1 and 2, and false otherwise so that other items fall through to
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            1->{
                logout()
                updateState()
                true
            }

            2->{
                logDebug("Call!")

                if(state.config?.phone != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but places no call,
                    // so no call permission is involved. The phone check is repeated because the
                    // config may have changed since the menu was built.
                    val call = Intent(Intent.ACTION_DIAL)
                    call.data = Uri.parse("tel:" + state.config?.phone)
                    startActivity(call)
                }
                true
            }

            else->{
                false
            }
        }
    }

    /**
     * Redraws from the given state without storing it. It animates lyContent (nothing happens
     * while that is null), pushes the state into all binders and rebuilds the options menu. The
     * state must have a non-null id, because the debug line uses !!.
     */
    fun update(state: State){

        logDebug(state.id!!)
        lyContent?.animateContent()
        binder.fromState(state)

        invalidateOptionsMenu()
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so these handlers may touch views. A StateEvent
     * must carry a state, since it is drawn through update with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateUpdate(e: StateEvent) {

        logDebug("update state event. State: ${e.state}")
        update(e.state!!)
    }

    /**
     * Forces a fresh lookup, but locateMe still ignores it unless the ride status is offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelocate(e: RelocateEvent) {

        locateMe(true)
    }

    /**
     * Shows the event's text as a long toast over this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToastNotify(e: TextMessage) {
        val toast = Toast.makeText(this@MainActivity, e.text, Toast.LENGTH_LONG)
            toast.show()
    }

    /**
     * Starts LoginActivity fresh through AppContext, which must be non-null, and then closes this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(e: LogoutEvent) {
        logDebug("Logout Event")

        startActivityFresh(
            AppContext!!,
            LoginActivity::class.java
        )
        finish()
    }

    /**
     * The held state is drawn first. Registering next lets later StateEvents redraw it. Then boot
     * and updateAccountData run, and last a forced location lookup is made on every start.
     */
    public override fun onStart() {
        super.onStart()
        logDebug("MainActivity:onStart")

        update(state)
        EventBus.getDefault().register(this)


        boot()
        updateAccountData()

        locateMe(true)
    }

    public override fun onStop() {
        super.onStop()
        logDebug("MainActivity:onStop")

        // Pairs with the register call in onStart, so events posted while stopped are not
        // delivered to this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()

        // The listener is removed from a query built with the same parameters as the one in
        // onResume. Any exception from the removal is ignored.
        try{
            DatabaseRefs.INSTANCE.cars()
                .orderByChild("status")
                .equalTo(1.0)
                .limitToFirst(1).removeEventListener(FreeCarListenerHolder.getFreeCarListener())
        }
        catch (e: Exception){

        }
    }

    /**
     * Pairs with onPause. The query matches cars whose status child equals 1.0 and is limited to
     * the first match, so each change reports at most one such car.
     */
    public override fun onResume() {
        super.onResume()

        logDebug("FreeCars: Listening Free Cars")
        DatabaseRefs.INSTANCE.cars()
            .orderByChild("status")
            .equalTo(1.0)
            .limitToFirst(1)
            .addValueEventListener(FreeCarListenerHolder.getFreeCarListener())
    }
}
