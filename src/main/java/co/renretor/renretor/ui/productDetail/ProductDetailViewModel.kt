/*
 * Drives a product detail screen's checkout: when the activity is created it loads the user
 * profile, the default payment method and the product together, then publishes item lists for the
 * checkout and address bottom sheets as LiveData for the activity to render. Address input reaches
 * the address and profile LiveData from three places: typed edits in onEditTextChanged, place
 * predictions from observeSearchResults, and a tapped prediction in onItemTapped; each rebuilds
 * the address rows. validateAddress copies the address into the profile and refreshes the checkout
 * rows, and placeOrder posts the order. addNewCard turns a card into a Stripe token, posts it,
 * then reloads through getData. Every subscription is added to compositeDisposable and observes on
 * the UI scheduler before it touches LiveData or the activity.
 */
package co.renretor.renretor.ui.productDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.R
import co.renretor.renretor.customview.editText.BaseEditText
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.models.payment.PaymentMethodModel
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.models.user.UserAddressModel
import co.renretor.renretor.repository.MarketplaceRepository
import co.renretor.renretor.repository.PaymentRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.viewModels.AppBaseViewModel

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign

import java.util.concurrent.TimeUnit

/**
 * The activity itself is held as view and is used for toasts, the progress indicator and the
 * sheets; with a null productId nothing is loaded.
 */
class ProductDetailViewModel(var view: ProductDetailActivity, private val productId: Int?) : AppBaseViewModel() {

    /**
     * Set before a card request starts and cleared in both the success and error callbacks, so a
     * repeat tap while a request is running returns at once.
     */
    private var isAddingCard = false
    val product = MutableLiveData<ProductModel>()
    val profile = MutableLiveData<ProfileModel>()
    val paymentMethod = MutableLiveData<PaymentMethodModel>()
    val checkoutSheetItems = MutableLiveData<List<ProductDetailBottomSheetAdapter.Item>>()
    val addressSheetItems = MutableLiveData<List<ProductDetailBottomSheetAdapter.Item>>()
    val paymentSheetItems = MutableLiveData<List<ProductDetailBottomSheetAdapter.Item>>()
    /**
     * observeSearchResults subscribes to whatever this holds at the time of the call, so the query
     * stream must be assigned first.
     */
    var queryObservable: Observable<String> = Observable.just("")
    val address = MutableLiveData<UserAddressModel>()

    /**
     * Carries the three zipped results; paymentMethod is the default method, or null when there is
     * none.
     */
    private data class Data(val profile: ProfileModel, val paymentMethod: PaymentMethodModel?, val product: ProductModel?)

    /**
     * Passes the activity and productId into the constructor; asking for any other ViewModel class
     * throws.
     */
    class Factory(private val view: ProductDetailActivity, private val productId: Int?) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(ProductDetailViewModel::class.java))
                ProductDetailViewModel(view, productId) as T
            else
                throw IllegalArgumentException("Unknown ViewModel class")

    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        getData()
    }

    private fun getData() {
        if (productId == null) return
        // zip waits for all three requests, and one failure fails the whole load. The default is
        // the first entry with isDefault == 1; a null list or no default gives null.
        val observable = Singles.zip(UserRepository.getProfile(), PaymentRepository.getPaymentMethods(), MarketplaceRepository.getProduct(productId))
        { profile, paymentMethod, product ->  Data(profile,paymentMethod.data?.find { it.isDefault== 1 }, product.product) }

        view.progress.show()
        compositeDisposable += observable.subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                product.value = it.product
                profile.value = profile.value ?: it.profile
                // A profile and address already held are kept, so a reload such as the one after
                // adding a card does not wipe a name or address entered in the sheet.
                address.value = address.value ?: it.profile.address
                // Unlike profile and address, this is overwritten on every load, so a card just
                // made default shows up after addNewCard reloads.
                paymentMethod.value = it.paymentMethod
                // address.value is used rather than it.profile.address, so an address the user has
                // already entered wins over the server copy.
                createCheckoutItems(address.value, it.paymentMethod, it.product)
                createAddressItems(profile.value?.name, address.value)
                view.progress.hide()
            }, {
                it.message?.let { message -> view.toastL(message) }
                view.progress.hide()
            })
    }

    /**
     * startWith("") makes a first query go out at once. throttleLatest passes at most one query
     * per 300 ms and, with emitLast true, still delivers the final one. switchMap drops a
     * prediction request still running when a newer query arrives. Errors inside one query are
     * shown and then replaced by an empty stream, so the outer subscription survives to serve
     * later queries.
     */
    fun observeSearchResults() {
        compositeDisposable += queryObservable.startWith(Observable.just(""))
            .throttleLatest(300L, TimeUnit.MILLISECONDS, true)
            .switchMap { query ->
                UserRepository.fetchAutocompletePredictions(query).toObservable()
                    .observeOn(uiScheduler())
                    .doOnError { it.message?.let { message -> view.toastL(message) } }
                    .onErrorResumeNext { Observable.empty() }
            }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ results->
                createAddressItems(results)
            }, {
                it.message?.let { message -> view.toastL(message) }
            })
    }


    /**
     * Five rows in a fixed order; subtotal, shipping and total each receive the whole product and
     * compute their own figure.
     */
    private fun createCheckoutItems(address: UserAddressModel?, paymentMethod: PaymentMethodModel?, product: ProductModel?) {
        val list = listOf(
            ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_ADDRESS(address),
            ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_PAYMENT(paymentMethod),
            ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SUBTOTAL(product),
            ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SHIPPING(product),
            ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_TOTAL(product)
        )
        checkoutSheetItems.value = list
    }


    /**
     * When no predictions come back and a profile is loaded, the sheet falls back to the manual
     * entry form rather than going blank; with no profile it gets an empty list.
     */
    private fun createAddressItems(results: List<AutocompletePrediction>) {
        val list = results.map { result -> ProductDetailBottomSheetAdapter.Item.ADDRESS_SEARCH_RESULT(result) }
        val profileValue = profile.value
        if (list.isEmpty() && profileValue != null) {
            createAddressItems(profileValue.name, address.value)
        } else {
            addressSheetItems.value = list
        }
    }
    /**
     * Eight rows: a header from resources, then name and the address fields, with missing values
     * passed as null.
     */
    private fun createAddressItems(name: String?, address: UserAddressModel?) {
        val list = listOf(
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_HEADER(view.getString(R.string.checkout_current_address)),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_NAME(name),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_1(address?.addressLine1),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_2(address?.addressLine2),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_CITY(address?.city),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_STATE(address?.state),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ZIP_CODE(address?.postal),
            ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_COUNTRY(address?.country)
        )
        addressSheetItems.value = list
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported. addressLine2
     * is not checked, so it may stay empty. On success the address is copied into the profile,
     * which is what placeOrder then sends.
     */
    fun validateAddress() {
        val profileValue = profile.value
        val address = address.value
        if (profileValue?.name.isNullOrEmpty()) {
            view.toastL("Name cannot be empty")
            return
        } else
        if (address?.addressLine1.isNullOrEmpty()) {
            view.toastL("Street address cannot be empty")
            return
        } else
        if (address?.city.isNullOrEmpty()) {
            view.toastL("City cannot be empty")
            return
        } else
        if (address?.state.isNullOrEmpty()) {
            view.toastL("State cannot be empty")
            return
        } else
        if (address?.postal.isNullOrEmpty()) {
            view.toastL("Zip code cannot be empty")
            return
        } else
        if (address?.country.isNullOrEmpty()) {
            view.toastL("Country cannot be empty")
            return
        } else {
            profile.value = profileValue?.copy(address = address)
            view.addressSheet.dismiss()
            // Rebuilt so the address row of the checkout sheet shows the confirmed address.
            createCheckoutItems(this.address.value, this.paymentMethod.value, product.value)
        }
    }

    fun addNewCard(card: Card, onComplete: () -> Unit) {
        if (isAddingCard) {
            return
        } else {
            isAddingCard = true
            // Single.create adapts Stripe's callback: the token id goes to onSuccess and any
            // failure to onError. flatMapCompletable then posts the token id.
            compositeDisposable += Single.create<String> { emitter ->
                Stripe(view, Constants.STRIPE_KEY).createCardToken(card, callback = object : ApiResultCallback<Token> {
                    override fun onError(e: Exception) {
                        emitter.onError(e)
                    }

                    override fun onSuccess(result: Token) {
                        emitter.onSuccess(result.id)
                    }
                })
            }
                .subscribeOn(ioScheduler())
                .flatMapCompletable {
                    PaymentRepository.postAddCard(it).subscribeOn(ioScheduler())
                }
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    EventUtils.logMarketplaceNewCardAddedEvent(view)
                    view.toastL("Card Successfully Added")
                    isAddingCard = false
                    // Reloads so the new card appears as the payment method; the profile and
                    // address already held are kept by getData.
                    getData()
                    view.paymentSheet.dismiss()
                    onComplete()
                }, {
                    // The failure event receives an empty string when the exception has no
                    // message.
                    EventUtils.logMarketplaceNewCardFailureEvent(view, it.message ?: "")
                    it.message?.let { message -> view.toastL(message) }
                    isAddingCard = false
                    onComplete()
                })
        }
    }

    /**
     * With no payment method loaded, the user is told to add one and onComplete runs so the caller
     * can reset its UI.
     */
    fun placeOrder(onComplete: () -> Unit) {
        val paymentMethod = this.paymentMethod.value ?: run {
            view.toastL("Please add a payment method")
            onComplete()
            return
        }

        val profileValue = profile.value ?: return
        val product = product.value ?: return
        // The address LiveData fills in only when the profile has none; after validateAddress the
        // profile already carries it.
        val profile = if (profileValue.address == null) {
            profileValue.copy(address = address.value)
        } else {
            profileValue
        }
        // The order is posted only when the product has an id, which is also logged with the tap
        // event.
        product.id?.let {
            EventUtils.logMarketplaceOrderTappedEvent(view, it)
            compositeDisposable += MarketplaceRepository.postOrder(paymentMethod, profile, product)
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    view.toastL("Order Successfully Placed")
                    view.checkoutSheet.dismiss()
                    // Leaves the product screen after a successful order.
                    view.onBackPressed()
                    onComplete()
                }, {
                    it.message?.let { message -> view.toastL(message) }
                    onComplete()
                })
        }

    }

    /**
     * Each text change copies exactly one field. A name edit copies the profile, and every other
     * kind of item copies a field of the address. For example, typing a new value into the city
     * row returns currentAddress.copy(city = text), and all other fields keep their values. While
     * the profile is null, newName is null, so name edits are not stored.
     */
    fun onEditTextChanged(text: String?, item: ProductDetailBottomSheetAdapter.Item) {
        val newName = if (item is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_NAME) {
             profile.value?.copy(name = text)
        } else {
            profile.value
        }
        // If no address is loaded yet, the edit starts a new, empty one.
        val currentAddress = address.value ?: UserAddressModel()
        val newAddress = when (item) {
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_1 -> currentAddress.copy(addressLine1 = text)
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_2 -> currentAddress.copy(addressLine2 = text)
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_CITY -> currentAddress.copy(city = text)
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_STATE -> currentAddress.copy(state = text)
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ZIP_CODE -> currentAddress.copy(postal = text)
            is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_COUNTRY -> currentAddress.copy(country = text)
            else -> currentAddress
        }

            // Both LiveData are written on every change, including edits that leave them
            // unchanged.
            address.value = newAddress
            profile.value = newName
        // The rows are rebuilt from the new values so the adapter stays in step with the stored
        // state.
        createAddressItems(newName?.name, newAddress)
    }

    fun onItemTapped(item: ProductDetailBottomSheetAdapter.Item) {
        // Only search results act on a tap; any other item is ignored.
        if (item is ProductDetailBottomSheetAdapter.Item.ADDRESS_SEARCH_RESULT) {
            val disposable = UserRepository
                .fetchLocationFromPlaceId(item.result.placeId)
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    // The resolved place replaces the whole address, so earlier typed fields are
                    // overwritten.
                    address.value = it
                    createAddressItems(profile.value?.name, it)
                    // Clears the search field, drops its focus and hides the keyboard so the form
                    // of the chosen address is visible.
                    view.addressSheet.view?.findViewById<BaseEditText>(R.id.editText)?.setText(null)
                    view.addressSheet.view?.findViewById<BaseEditText>(R.id.editText)?.clearFocus()
                    view.addressSheet.hideKeyboard(view.addressSheetHeader.findViewById<BaseEditText>(R.id.editText).context, view.addressSheetHeader.findViewById<BaseEditText>(R.id.editText))
                }, {
                    it.message?.let { message -> view.toastL(message) }
                })

            compositeDisposable += disposable
        }
    }
}
