/*
 * Rewrites each chat message before it is delivered, replacing typed tokens such as :) or (star)
 * with the symbol strings held in Faces. The replacements run one after another on the running
 * result.
 */
package gui.gemoticons;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {
	

	@EventHandler
	public void onChatMsg(AsyncPlayerChatEvent e){
		String msg = e.getMessage();
		msg =  msg.replace(":)", Faces.feliz);
		msg = msg.replace(":(", Faces.triste);
		msg = msg.replace("<3",Faces.coração);
		msg = msg.replace("<<",Faces.duasfelchae);
		msg = msg.replace(">>",Faces.duasfelchad);
		// The three-character token ;~; must be replaced before ;~, or it would become the ♪
		// symbol followed by a stray semicolon.
		msg = msg.replace(";~;",Faces.nota1);
		msg = msg.replace(";~",Faces.nota2);
		msg = msg.replace("(phone)",Faces.phone);
		msg = msg.replace("(shears)",Faces.shears);
		msg = msg.replace("(triangle)",Faces.triangle);
		msg = msg.replace("(yes)",Faces.yes);
		msg = msg.replace("(no)",Faces.no);
		msg = msg.replace("(square)",Faces.square);
		msg = msg.replace("(star)",Faces.star);
		e.setMessage(msg);
	}

}
