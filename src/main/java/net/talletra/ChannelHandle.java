/*
 * Combines a coroutine receive channel with a scope and exposes the underlying Channel.
 */
package net.talletra;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

public interface ChannelHandle extends ReceiveChannel, CoroutineScope {

    Channel getChannel();


}
