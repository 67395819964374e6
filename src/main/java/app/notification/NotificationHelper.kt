/*
 * Builds and posts the ongoing timer notification that keeps a service in the foreground. One
 * builder is kept in the companion and reused across calls, so later updates change the title,
 * text and progress of the same notification. Passing newBuilder true starts a fresh builder and
 * adds the exit action once. startForegroundNotification registers the channel on API 26 and
 * above, builds the notification and hands it to startForeground.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import de.zenratra.ndfilter.R
import de.zenratra.ndfilter.TimerService

class NotificationHelper
{
    companion object
    {
        private fun buildNotification(context: Context, newBuilder: Boolean, title: String, text: String, progress: Int, indeterminate: Boolean, channelId: String): Notification?
        {
            // Init notification builder
            if (builder == null || newBuilder)
            {
                // The channel id given here is replaced by setChannelId below, so the channelId
                // argument decides the channel.
                builder = NotificationCompat.Builder(context, "NDFilterChannelID")
            }
            builder?.also {
                it.setOngoing(true)
                it.setContentTitle(title)
                it.setChannelId(channelId)
                it.setOnlyAlertOnce(true)
                it.setSound(null)
                it.setContentText(text)
                it.setSmallIcon(R.drawable.ic_timer)
            }
            // Show exit button only on a new builder, so updates do not add it again
            if (newBuilder)
            {
                builder?.apply {
                    val action = context.getString(R.string.exit)
                    val stopService = Intent(context, TimerService::class.java)
                    stopService.action = "STOP_SERVICE_ACTION"
                    // The stop intent reaches TimerService with action STOP_SERVICE_ACTION;
                    // FLAG_UPDATE_CURRENT reuses any existing pending intent for request code 2
                    // and updates it instead of adding another.
                    val pendingIntent = PendingIntent.getService(context, 2, stopService, PendingIntent.FLAG_UPDATE_CURRENT)
                    addAction(R.drawable.ic_close, action, pendingIntent)
                }
            }

            // A true flag here draws a bar of progress out of 100, so 40 shows 40 percent; false
            // clears the bar.
            if (indeterminate)
            {
                builder?.apply {
                    setProgress(100, progress, false)
                }
            } else
            {
                builder?.apply {
                    setProgress(0, 0, false)
                }
            }

            return builder?.build()
        }

        // Shared by all calls, and null until the first build.
        private var builder: NotificationCompat.Builder? = null

        fun startForegroundNotification(service: Service, progress: Int, indeterminate: Boolean, statusText: String, newBuilder: Boolean)
        {
            val notification: Notification?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                val channelId = "NDFilterChannel"
                val channelName = "ND Filter timer service"
                val importance = NotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel that already exists with the same id leaves it unchanged, so
                // repeating this on every update adds no second channel.
                notificationManager.createNotificationChannel(channel)
                val title = service.getString(R.string.timer)
                notification = buildNotification(service, newBuilder, title, statusText, progress, indeterminate, channelId)
            } else
            {
                val title = service.getString(R.string.timer)
                notification = buildNotification(service, newBuilder, title, statusText, progress, indeterminate, "")
            }
            // The fixed id makes each call replace the same notification instead of posting
            // another.
            service.startForeground(19843724, notification)

        }
    }
}
