/*
 * Runs card updates on the service's worker thread and reports them through local broadcasts.
 * updateCard queues an intent carrying a card id and a complete flag. onHandleIntent loads that
 * card's session, broadcasts a started state and sends the session's friend, product, card and
 * front and back changes to the API. On success it stores the returned order id and reply in the
 * session, then broadcasts a finished state. Listeners subscribe with registerForCardsUpdate and
 * read each broadcast with the parse methods, which use the same extra keys.
 */
package com.caldevik.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.caldevik.content.ClientLoaderBase;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.api.client.json.GenericJson;
import com.google.inject.Inject;

import roboguice.service.RoboIntentService;

public class UpdateCardService extends RoboIntentService implements Api.RequestObserver
{
  private static final String EXTRA_CARD_STATE = "EXTRA_CARD_STATE";
  private static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
  private static final String EXTRA_COMPLETE = "EXTRA_COMPLETE";
  private static final String EXTRA_PROGRESS = "EXTRA_PROGRESS";
  private static final String EXTRA_RESULT = "EXTRA_RESULT";

  /**
   * State codes carried in EXTRA_CARD_STATE; parseStateIntent returns -1 when a broadcast carries
   * no state.
   */
  public static final int STATE_STARTED = 1;
  public static final int STATE_PROGRESS = 2;
  public static final int STATE_FINISHED = 3;

  @Inject
  CardSessionFactory mSessionFactory;

  @Inject Api mApi;

  @Inject Model mModel;


  public static final String INTENT_ACTION_UPDATE_CARD_RESULT = "INTENT_ACTION_UPDATE_CARD_RESULT";

  /**
   * Started and finished broadcasts carry a success flag but no progress, so
   * parseUpdateIntentGetProgress reads 0 from them.
   */
  private static Intent buildUpdateIntent(int state, int updId, boolean complete, boolean success)
  {
    Intent resultIntent = new Intent(INTENT_ACTION_UPDATE_CARD_RESULT);
    resultIntent.putExtra(EXTRA_CARD_STATE, state);
    resultIntent.putExtra(EXTRA_CARD_ID,updId);
    resultIntent.putExtra(EXTRA_COMPLETE,complete);
    resultIntent.putExtra(EXTRA_RESULT,success);

    return resultIntent;
  }

  /**
   * Progress broadcasts carry no result flag, so parseResultIntent reads false from them.
   */
  private static Intent buildProgressIntent(int updId, boolean complete, int progress)
  {
    Intent resultIntent = new Intent(INTENT_ACTION_UPDATE_CARD_RESULT);
    resultIntent.putExtra(EXTRA_CARD_STATE, STATE_PROGRESS);
    resultIntent.putExtra(EXTRA_CARD_ID, updId);
    resultIntent.putExtra(EXTRA_COMPLETE,complete);
    resultIntent.putExtra(EXTRA_PROGRESS, progress);

    return resultIntent;
  }


  /**
   * LocalBroadcastManager delivers only to receivers registered with it in this process, so
   * listeners must register here to receive these broadcasts.
   */
  public static void registerForCardsUpdate(Context context, BroadcastReceiver receiver)
  {
    LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
    IntentFilter filter = new IntentFilter(INTENT_ACTION_UPDATE_CARD_RESULT);
    broadcaster.registerReceiver(receiver, filter);
  }

  public static int parseUpdateIntent(Intent intent)
  {
    int id = intent.getIntExtra(EXTRA_CARD_ID,-1);
    return id;
  }

  public static int parseUpdateIntentGetProgress(Intent intent)
  {
    int p = intent.getIntExtra(EXTRA_PROGRESS, 0);
    return p;
  }

  public static int parseStateIntent(Intent intent)
  {
    int state = intent.getIntExtra(EXTRA_CARD_STATE, -1);
    return state;
  }

  public static boolean parseCompleteIntent(Intent intent)
  {
    boolean complete = intent.getBooleanExtra(EXTRA_COMPLETE, false);
    return complete;
  }

  public static boolean parseResultIntent(Intent intent)
  {
    boolean result = intent.getBooleanExtra(EXTRA_RESULT, false);
    return result;
  }


  public static void updateCard(Context context, int cardId, boolean complete)
  {
    Intent fetch = new Intent(context, UpdateCardService.class);
    fetch.putExtra(EXTRA_CARD_ID, cardId);
    fetch.putExtra(EXTRA_COMPLETE, complete);
    context.startService(fetch);
  }

  public UpdateCardService()
  {
    super("UpdateCardService");
  }

  @Override
  public void onRequestComplete(GenericJson data)
  {

  }

  @Override
  public void onRequestProgress(int percent)
  {
    // Progress broadcasts always carry card id 0 and complete false.
    Intent resultIntent = buildProgressIntent(0, false,percent);
    LocalBroadcastManager.getInstance(UpdateCardService.this).sendBroadcast(resultIntent);
  }

  public class UpdateBinder extends Binder
  {
  }

  /**
   * Returning null means clients cannot bind, so the service is driven only by startService
   * intents such as those sent by updateCard.
   */
  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  protected void onHandleIntent(Intent intent)
  {
    boolean success = false;
    // A missing card id defaults to 0 here, unlike the -1 default in parseUpdateIntent.
    int id = intent.getIntExtra(EXTRA_CARD_ID, 0);
    boolean complete = intent.getBooleanExtra(EXTRA_COMPLETE, false);

    CardSession session = mSessionFactory.getSession(id);
    // When there is no session for the id, no API call is made and no broadcast is sent, so
    // listeners receive neither a started nor a finished state.
    if (session != null)
    {
      // The started broadcast always reports success true; only the finished one reflects the API
      // result.
      Intent resultIntent = buildUpdateIntent(STATE_STARTED, id,complete, true);
      LocalBroadcastManager.getInstance(UpdateCardService.this).sendBroadcast(resultIntent);

      CaldevikUser suser = mModel.getUser();
      // The reply decides success through ClientLoaderBase.getSuccess.
      GenericJson rep = mApi.cardUpdate(suser,complete, session.getFriend(), session.getProduct(), session.getCard(), session.getFrontChanges(), session.getBackChanges());

      if (ClientLoaderBase.getSuccess(rep))
      {
        // The session is written back only here, so a failed call leaves the stored session's
        // order id and back changes as they were.
        String orderId = (String) rep.get("orderId");
        session.setOrderId(orderId);
        session.setUpdate(rep);
        session.setBackChanges("");
        mSessionFactory.store(session);
        success = true;
      }

      // STATE_FINISHED is sent whether or not the update succeeded.
      resultIntent = buildUpdateIntent(STATE_FINISHED, id,complete, success);
      LocalBroadcastManager.getInstance(UpdateCardService.this).sendBroadcast(resultIntent);
    }
  }
}
