/*
 * Runs the purchase of a live session. When the activity is created, it fetches the user's saved
 * payment methods, keeps the one flagged as default, and publishes a single checkout-detail row
 * for it. `purchaseLiveSession` buys the session with that method, or opens the payment sheet when
 * the session costs money and there is no default method. `addNewCard` turns the card into a
 * Stripe token, posts the token to the backend, and then re-runs `getData`, so the checkout row
 * shows the card the backend now treats as default.
 */
package co.renretor.renretor.ui.liveSessionPayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.models.payment.PaymentMethodModel
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.repository.PaymentRepository
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetAdapter
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.viewModels.AppBaseViewModel

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign

class LiveSessionPaymentViewModel(
    var view: LiveSessionPaymentActivity,
    private val liveSession: LiveStreamSessionModel
) : AppBaseViewModel() {

    override fun onActivityCreated() {
        super.onActivityCreated()
        getData()
    }

    private fun getData() {
        view.progress.show()
        compositeDisposable += PaymentRepository.getPaymentMethods()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                // Takes the first method with `isDefault == 1`. If none matches, or `data` is
                // null, the value is null.
                paymentMethod.value = it.data?.find { it.isDefault == 1 }
                // Rebuilds the checkout sheet from the value just stored, so the sheet always
                // reflects the latest fetch.
                createCheckoutItems(paymentMethod.value)
                view.progress.hide()

            }, {
                it.message?.let { view.toastL(it) }
                view.progress.hide()
            })
    }

    private val paymentMethod = MutableLiveData<PaymentMethodModel?>()
    val checkoutSheetItems = MutableLiveData<List<ProductDetailBottomSheetAdapter.Item>>()
    val paymentSheetItems = MutableLiveData<List<ProductDetailBottomSheetAdapter.Item>>()

    // Checkout Sheet
    fun purchaseLiveSession(onComplete: () -> Unit) {

        // If the session has no id, nothing happens and `onComplete` is never called.
        liveSession.id?.let { id ->

            val paymentMethodId = paymentMethod.value?.id

            // A null price counts as 0. With no method, a price of 500 opens the payment sheet,
            // while a price of 0 goes on to purchase with a null method id.
            if ((paymentMethodId == null) && ((liveSession.priceCents ?: 0) > 0)) {
                view.showPaymentSheet()
                onComplete.invoke()
                return
            }

            compositeDisposable += LiveStreamRepository.purchaseLiveClass(id, paymentMethodId)
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    // `onComplete` runs first. The screen then closes the checkout sheet and
                    // navigates back.
                    onComplete.invoke()
                    view.toastL("Payment Succeeded")
                    view.checkoutSheet.dismiss()
                    view.onBackPressed()
                }, {
                    it.message?.let { view.toastL(it) }
                    onComplete.invoke()
                })
        }

    }

    private fun createCheckoutItems(paymentMethod: PaymentMethodModel?) {
        val items = mutableListOf<ProductDetailBottomSheetAdapter.Item>()

        // The list always holds exactly one row, and its payment method may be null.
        items.add(ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_PAYMENT(paymentMethod))

        checkoutSheetItems.value = items
    }

    // Payment sheet
    private var isAddingCard = false
    fun addNewCard(card: Card, onComplete: () -> Unit) {

        // A repeat call while a card is being added returns without calling `onComplete`.
        if (isAddingCard) {
            return
        }

        isAddingCard = true
        // Wraps Stripe's callback-based `createCardToken` in a Single that emits the token id or
        // the error.
        val single = Single.create<String> { emitter ->
            val stripe = Stripe(view, Constants.STRIPE_KEY)
            stripe.createCardToken(card, callback = object : ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    emitter.onSuccess(result.id)
                }

                override fun onError(e: Exception) {
                    emitter.onError(e)
                }
            })
        }

        compositeDisposable += single.subscribeOn(ioScheduler())
            .flatMapCompletable {
                PaymentRepository.postAddCard(it).subscribeOn(ioScheduler())
            }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({

                EventUtils.logMarketplaceNewCardAddedEvent(view)
                view.toastL("Card Successfully Added")
                // The guard is reset on success, and also on failure below, so that a later
                // attempt can run.
                isAddingCard = false
                // Refetches the payment methods so the default and the checkout row include the
                // new card.
                getData()
                view.paymentSheet.dismiss()
                onComplete.invoke()

            }, {

                // Logs the failure with its message, or with empty text when the error has none.
                EventUtils.logMarketplaceNewCardFailureEvent(view, it.message ?: "")
                it.message?.let { view.toastL(it) }
                isAddingCard = false
                onComplete.invoke()
            })
    }

    class Factory(
        private val view: LiveSessionPaymentActivity,
        private val liveSession: LiveStreamSessionModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns an instance only for this view model type. Any other requested class throws.
            if (modelClass.isAssignableFrom(LiveSessionPaymentViewModel::class.java)) {
                return LiveSessionPaymentViewModel(view, liveSession) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
