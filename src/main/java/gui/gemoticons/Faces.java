/*
 * Holds the public, non-final static symbol strings that Events substitutes for typed chat tokens.
 */
package gui.gemoticons;

public class Faces {

	public	static String	feliz	=	"☺",
							triste	=	"☹",
							coração	=	"❤",
							duasfelchae	=	"«",
							duasfelchad	=	"»",
							nota1	=	"♫",
							nota2	=	"♪",
							phone	=	"☎",
							shears	=	"✄",
							triangle=	"▲",
							yes		=	"✔",
							no		=	"✖",
							square	=	"■",
							star	=	"★";
	

}
