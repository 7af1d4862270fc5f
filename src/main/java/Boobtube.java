/*
 * Runs a five-level keypad game for Nokia phones. A wiring layout is drawn over a three-by-three
 * grid of TVs, and TVs are picked at random and highlighted. The player must press the keypad
 * number that the current level maps to each highlighted TV before its flash or the countdown runs
 * out. One Timer task, FieldMover, fires every 60 ms and ticks either the Intro canvas or
 * GameCanvas, chosen by the shared screen field. Every canvas reads and writes this MIDlet's
 * public fields directly, so all state lives in one object. The best count of completed levels is
 * kept as one byte in a record store.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Boobtube extends MIDlet implements SoundListener
    {
         Display display;
         /**
          * The Intro and GameCanvas instances are made once in the constructor and reused for the
          * whole run. The gameover field is replaced by a new Gameover on every End call. Each
          * canvas keeps a reference back to this MIDlet in its outer field and works only through
          * it.
          */
         Intro intro;
         GameCanvas board;
         Gameover gameover;
         /**
          * The single TimerTask that drives both canvases. It is created and scheduled in
          * startApp, and its run method picks the canvas to tick from screen.
          */
         FieldMover mover;
         /**
          * Holds the one scheduler created in startApp. Its non-null value is what makes any later
          * startApp call return before reloading images or resetting state.
          */
         Timer timer;
         /**
          * Shared game state. tv1..tv9 follow the TV grid row by row from top left: 0 idle, 1
          * picked and answerable, 2 solved. flashcnt counts frames since a pick (0 when off) and
          * blink times its highlight. gamecnt is the countdown, tickcnt counts frames toward its
          * next drop, pickcnt counts frames toward the next pick, roll is the TV being tried and
          * picked tells whether that try succeeded. waiting is 1 until FIRE starts a level and
          * banner is 1 while the level banner is up. keyresult holds the last key outcome (1 hit,
          * 2 miss) for paint, and level runs 1 to 5, with 6 after the last.
          */
         public int endcnt,picked,banner,keyresult,waiting,tickcnt,flicker,flashcnt1,flashcnt2,flashcnt3,flashcnt4,flashcnt5,flashcnt6,flashcnt7,flashcnt8,flashcnt9
         ,blink1,blink2,blink3,blink4,blink5,blink6,blink7,blink8,blink9,
         tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,roll,gamecnt,level,loop,pickcnt,no,y,u,points;
         /**
          * Sprites filled in by startApp. red, green and yellow are drawn at the array coordinates
          * below, and rt, yt and gt, loaded from the turn images, are placed one by one in
          * GameCanvas.paint. box to box9 are the numbered slots of the bottom bar, and face
          * replaces a slot once its TV is solved. bws is the flickering overlay on unsolved TVs
          * and hblk the highlight on a picked one.
          */
         public Image tmrunit,face,hblk,bws,rt,yt,gt,yellow,red,green,box,box2,box3,box4,box5,
         box6,box7,box8,box9,rtv2,gtv2,ytv2;
         /**
          * GameCanvas.paint assigns a new Random here on every pick and reads it only for that
          * roll.
          */
         private Random mRandom;
         public Image bullet;
         /**
          * Full-screen pictures for the loading, menu, game-over and title screens, plus the
          * imgjoy picture that blinks on the title screen.
          */
         public Image loading,imgmenu,imgjoy,imggameover,imgintro;
         /**
          * Menu and flow state. screen picks what Intro paints and which canvas FieldMover ticks.
          * up, down and fire are one-shot key flags set in Intro.keyPressed and cleared in
          * Intro.tick. selectno is the highlighted menu item from 1 to 6, and selecty is its
          * cursor y. game becomes 1 once the board has painted, and gameend becomes 1 after a game
          * over; together they choose the first menu label. w and h are the board canvas size,
          * which all screens use for fills and centring.
          */
         int gameovercnt,screen,count,introcnt,titleshown,selectx,selecty,selectno,up,down,fire,gameend,game,score,w,h;
         /**
          * Menu item 4 flips this between 0 and 1. Paint checks it before the hit, miss and
          * game-over tunes, while the intro tune plays regardless.
          */
         int sound=0;
         /**
          * Name of the record store that holds the best level count. HighScore deletes and
          * recreates the store on every write; HighScoreDisplayDB only reads it.
          */
         static final String DBNAME = "Boobtube";
         /**
          * highscoretext receives HighScore's return value, which is always true. highscorecheck
          * is set to true here, in PlayAgain and in the GameCanvas constructor.
          */
         public boolean highscorecheck = true;
         public boolean highscoretext = false;
         /**
          * Piece positions for the first layout, drawn on level 1: redx[i], redy[i] is the
          * top-left of the i-th red piece. Each x array and its y array are read with the same
          * index up to the x array's length, so the pair must stay the same length. How many
          * leading entries are drawn rotated is fixed in paint (here the first six red ones), so
          * inserting an entry near the front shifts which pieces turn.
          */
         public int[] redx={10,12,62,76,108,122,5,5,5,57,57,57,57,57,57,57,57,57,57,57,57,57,104,104,26};
         public int[] redy={106,162,6,6,160,160,115,129,143,15,29,43,57,71,85,99,113,127,141,155,169,176,169,180,171};
         /**
          * Runs of entries with one x and y stepping by 14 stack pieces into a column. For
          * example, x 166 with y 10, 24, 38 and onward draws a vertical line of green segments
          * down the right side.
          */
         public int[] grnx={39,40,26,12,72,72,86,100,152,146,54,54,54,54,92,63,63,63,63,120,120,120,120,120,144,166,166,166,166,166,166,166,166,166,166,166,138};
         public int[] grny={114,180,180,180,49,119,119,119,2,171,122,136,150,164,57,58,71,85,99,128,142,156,170,179,8,10,24,38,52,66,80,94,108,122,136,150,177};
         /**
          * The run of x 1 with y 15, 29 … 155 stacks eleven yellow pieces 14 px apart down the
          * left edge.
          */
         public int[] yelx={9,9,22,63,77,91,124,96,1,1,1,1,1,1,1,1,1,1,1,112,61,61,61,73,144,116,116,116,116,116,116,116,116};
         public int[] yely={6,174,174,114,114,114,56,180,15,29,43,57,71,85,99,113,127,141,155,120,123,137,148,176,65,64,78,92,106,120,134,148,162};
         /**
          * Layout 2, drawn on level 3. The suffixes do not match level numbers: suffix 3 is drawn
          * on level 4, suffix 4 on level 5 and suffix 5 on level 2.
          */
         public int[] redx2={65,51,37,23,9,13,27,41,40,54,68,82,96,110,124,138,152,152,138,124,110,96,82,68,54,45,146,146,5,5,5,5,57,57,57,57,57,172,172,172,41,166,166,139,139};         
         public int[] redy2={52,52,52,52,52,118,118,118,106,106,106,106,106,106,106,106,106,163,163,163,163,163,163,163,163,163,114,156,61,75,89,103,127,141,155,169,174,115,129,143,172,123,136,163,177};
         public int[] grnx2={11,15,29,43,56,128,114,100,86,72,72,86,100,96,110,124,138,152,149,136,121,114,94,6,6,6,74,63,63,63,63,63,63,63,120,120,120,120,168,168,108,108,108,108,89};
         public int[] grny2={114,171,171,171,171,6,6,6,6,6,119,119,119,62,62,62,62,62,101,101,101,101,172,123,137,151,178,15,29,43,57,71,85,99,128,142,156,170,70,84,110,124,138,152,178};
         public int[] yelx2={33,33,91,77,63,41,27,13,124,110,96,82,75,72,86,52,52,52,52,52,52,52,52,52,52,52,25,112,61,61,8,8,143,66,66,66,66,66,66,66,105};
         public int[] yely2={6,174,114,114,114,157,157,157,56,56,56,56,56,167,167,15,29,43,57,71,85,99,113,127,141,155,179,120,123,137,166,173,65,64,78,92,106,120,134,148,176};
         /**
          * Layout 3, drawn on level 4.
          */
         public int[] redx3={40,54,66,80,94,94,80,66,54,45,93,107,120,135,149,144,130,116,140,151,157,146,114,114,114,114,114,114,114,40,164,164,164,164,164,164,164,164,107,171,171,139,139};
         public int[] redy3={59,59,59,59,59,163,163,163,163,163,52,52,52,52,52,175,175,175,114,114,156,156,64,75,89,103,115,129,143,172,61,75,89,103,115,129,143,157,180,123,136,163,177};
         public int[] grnx3={39,36,21,14,96,110,124,138,152,149,135,121,115,94,128,114,100,86,72,72,86,100,55,55,55,9,168,168,108,108,108,108,89,63,63,63,63,63,63,63,120,120,120,120};
         public int[] grny3={114,171,171,171,62,62,62,62,62,101,101,101,101,172,6,6,6,6,6,119,119,119,123,137,151,178,70,84,110,124,138,152,178,15,29,43,57,71,85,99,128,142,156,170};
         public int[] yelx3={9,9,91,77,63,124,110,96,82,75,47,33,19,12,12,26,40,1,1,1,1,1,1,1,1,1,1,1,25,112,61,61,61,73,143,66,66,66,7,7,7,58,58};
         public int[] yely3={6,174,114,114,114,56,56,56,56,56,108,108,108,108,160,160,160,15,29,43,57,71,85,99,113,127,141,155,179,120,123,137,148,176,65,64,78,92,116,130,141,167,181};
         /**
          * Layout 4, drawn on level 5.
          */
         public int[] redx4={38,52,66,80,93,107,121,135,149,144,130,116,94,94,149,154,140,126,112,98,85,71,57,33,30,164,164,164,164,109,109,109,109,109,114,114,114,114,114,114,114,114,114,114,114,169,169,169,53,53,53,53,53,53,53,26,26,89};
         public int[] redy4={52,52,52,52,52,52,52,52,52,118,118,118,5,163,114,59,59,59,59,59,59,59,59,163,56,61,75,89,103,127,141,155,169,174,10,22,36,50,63,75,89,103,115,129,143,94,81,68,63,75,89,103,115,129,143,170,184,172};
         public int[] grnx4={13,13,27,41,54,68,82,96,110,124,138,152,154,139,125,115,109,121,72,72,86,100,126,112,98,84,70,63,40,26,12,3,3,3,172,172,106,106,106,106,138,63,63,63,63,120,120,120,120,120,146,59,59,59,59,59,59,59,59,59,59,59,59};
         public int[] grny4={113,62,62,62,62,62,62,62,62,62,62,62,101,101,101,101,172,172,49,119,119,119,2,2,2,2,2,2,180,180,180,93,79,65,70,84,110,124,138,152,178,58,71,85,99,128,142,156,170,180,8,10,24,38,52,66,80,94,108,122,136,150,164};
         public int[] yelx4={9,9,22,91,77,63,124,110,96,82,75,73,87,101,101,94,80,66,1,1,1,1,1,1,1,1,1,1,1,41,112,61,61,61,73,144,66,66,66,117,117,117,58,58};
         public int[] yely4={6,174,174,114,114,114,56,56,56,56,56,107,107,107,161,161,161,161,15,29,43,57,71,85,99,113,127,141,155,179,120,123,137,148,176,65,64,78,92,116,127,141,167,181};
         /**
          * Layout 5, drawn on level 2.
          */
         public int[] redx5={14,12,94,94,80,66,52,45,149,148,134,120,106,92,80,66,7,7,7,7,7,7,26,26,114,114,114,114,114,114,114,114,114,114,41,41,163,163,163,57};
         public int[] redy5={64,163,5,160,160,160,160,160,114,169,169,169,169,169,169,169,73,87,101,115,129,143,170,184,14,28,42,56,70,84,98,112,126,140,169,179,123,136,149,177};
         public int[] grnx5={39,57,71,100,150,146,54,54,54,54,92,120,120,120,120,120,120,120,120,120,120,144,166,166,166,166,166,166,166,166,166,166,166,138};
         public int[] grny5={114,180,180,50,2,171,122,136,150,164,57,59,72,86,100,114,128,142,156,170,180,8,10,24,38,52,66,80,94,108,122,136,150,177};
         public int[] yelx5={33,33,19,91,77,64,150,150,136,127,114,52,52,52,52,52,52,52,52,52,52,52,10,112,61,61,61,73,141,169,169,169,169,169,169,169,169};
         public int[] yely5={6,174,174,114,114,114,50,175,175,175,175,15,29,43,57,71,85,99,113,127,141,155,180,120,123,137,148,174,59,59,72,86,100,114,128,142,156};
         
         /**
          * Scratch buffer for reading the intro tune. It must be declared above sound1, because
          * field initialisers run top to bottom. If it were still null when loadSound ran, the
          * read would throw, and sound1 would be left null.
          */
         byte[] introBytes = new byte[1000];
         /**
          * Loaded while the MIDlet object is being built, before the constructor body runs.
          * Intro.paint plays it once while the loading bar fills.
          */
         Sound sound1= loadSound(this,"/intro.ott",introBytes);
         /**
          * The hit tune, played by GameCanvas.paint when keyresult is 1. The static hexToBytes
          * turns its hex text into tone bytes during field initialisation.
          */
         byte[] sound2Bytes = hexToBytes("024A3A5D8DBDB9B9958DD004001B1CA38C517828CC145E0A33051C4000");    
         Sound sound2 = new Sound(sound2Bytes,Sound.FORMAT_TONE);
         /**
          * The miss tune, played for keyresult 2 and once on the game-over screen.
          */
         byte[] sound3Bytes = hexToBytes("024A3A55DDC9BDB99C04000B1A931049960000");    
         Sound sound3 = new Sound(sound3Bytes,Sound.FORMAT_TONE);
         byte[] sound4Bytes = hexToBytes("024A3A51BDD995C804001F2092B0496824C4126E0A2504988288A400");    
         Sound sound4 = new Sound(sound4Bytes,Sound.FORMAT_TONE);
        
        
        /**
         * Runs after every field initialiser, so all sounds exist before any canvas is built.
         * GameCanvas reads its size here, so w and h stay fixed for the whole run. The board's
         * constructor also sets banner to 1, so the first game opens on the level banner.
         */
        public Boobtube()
        {
            
            intro = new Intro(this);
            board = new GameCanvas(this);
            display = Display.getDisplay(this);
        }
        
        /**
         * Builds a fresh Gameover on each call and makes it current. Its constructor sets gameend
         * to 1 and game to 0, which make the menu offer Play Again. screen stays at 10, so
         * FieldMover keeps ticking the board until Gameover's key handler sets screen to 2.
         */
        public void End()
        {
           gameover = new Gameover(this);
           display.setCurrent(gameover);
           
        }
        
        /**
         * Stores the larger of score and the byte already in record 1, then returns true whatever
         * happened. Example: the record holds 3 and score is 2, so 3 is written back. With no
         * record yet, raw[0] is 0 and score is written. A RecordStoreException at any step ends
         * the method silently at that step.
         */
        public boolean HighScore(int score)
        {
            RecordStore rs = null;
            // Starts as one zero byte, which the catch below reuses when record 1 does not exist
            // yet.
            byte[] raw = new byte[1];                      
            try 
            {
                rs = RecordStore.openRecordStore(DBNAME, true );                                                       
                try
                {
                    // getRecord returns an array of whatever length was stored. The later
                    // raw.length check guards against an empty record.
                    raw = rs.getRecord(1);
                }
                catch(InvalidRecordIDException e) //No record yet, so this is the first time.
                {
                	raw[0] = 0;
                }
                // Rather than overwriting in place, the store is closed, deleted and reopened with
                // create true. The value then always goes into an empty store through addRecord,
                // which gives it ID 1 again for getRecord(1) to find.
                rs.closeRecordStore();                         
                rs = null;                                      
                RecordStore.deleteRecordStore( DBNAME );       
                rs = RecordStore.openRecordStore(DBNAME, true );// this time the record wont exist                                       
                byte[] rawBytes = new byte[1];                  
                // The cast keeps only the low byte. The callers pass level counts from 0 to 5, so
                // the value is stored unchanged.
                rawBytes[0] = (byte)score;
                // keep the stored best if it is higher
                if(raw != null && raw.length > 0 && raw[0] > score)
                {
                    rawBytes[0] = raw[0];
                }
                rs.addRecord( rawBytes, 0, rawBytes.length ) ;  
                rs.closeRecordStore();                          
            }
            catch(RecordStoreException e)
            {
            }
            // The result carries no information; GameCanvas only copies it into highscoretext.
            return true;
        }
        
        /**
         * Returns the first byte of record 1, the number of completed levels written by HighScore,
         * for menu screen 5. Opening with create true makes an empty store when none exists.
         * getRecord then fails and 0 is returned, and any other RecordStoreException also gives 0.
         * Intro.paint calls this on every frame of screen 5, so the store is reopened each time.
         */
        public byte HighScoreDisplayDB()
        {
             RecordStore rs = null;
             byte[] raw = new byte[1];          
             try
             {
            	 rs = RecordStore.openRecordStore(DBNAME, true );                     
                           
                 try 
                 {
            		  raw = rs.getRecord(1);                                      	  
            		  // The store is closed before returning so that no handle stays open between
            		  // the per-frame calls.
            		  rs.closeRecordStore();
            		  rs = null;                                    	  
            		  return raw[0];                               	  
            	 } 
                 catch(InvalidRecordIDException e) 
                 {                                   
                	 raw[0] = 0;
                	 rs.closeRecordStore();                         
                     rs = null;                                     
                     return 0;                                       
                 }                                                          
            }      
             catch(RecordStoreException e)
             {
             }                                                  	
             return 0;
        }
        
        /**
         * Resets per-game state for "Play Again" after a game over. The timer, level, level banner,
         * game-over sound and all nine TV states return to their starting values.
         */
        public void PlayAgain()
        {
             highscorecheck = true;
             highscoretext = false;
             // Only the level number returns to 1. The best level count already in the record
             // store is left as it is.
             level=1;
             loop=50;
             pickcnt=0;
             tv1=0;tv2=0;tv3=0;tv4=0;tv5=0;tv6=0;
             tv7=0;tv8=0;tv9=0;
             flashcnt1=0;flashcnt2=0;flashcnt3=0;flashcnt4=0;flashcnt5=0;
             flashcnt6=0;flashcnt7=0;flashcnt8=0;flashcnt9=0;
             blink1=0;blink2=0;blink3=0;blink4=0;blink5=0;blink6=0;blink7=0;blink8=0;blink9=0;
             // A full countdown of 100 is also what the waiting block in GameCanvas.paint needs
             // (above 98) to keep drawing the level banner.
             gamecnt=100;
             picked=0;
             // waiting and banner at 1 make the board open on the level 1 banner. No TV is picked
             // and the countdown does not move until FIRE is pressed.
             waiting=1;
             banner=1;
             // Setting this back to 0 lets the next game-over screen play its tune once more.
             gameovercnt=0;
             
        }
        
        /**
         * Turns each pair of hex characters into one byte, high digit first: "7E" gives 7*16+14 =
         * 126. Letters must be uppercase, because the letter branch computes ch - 'A' + 10. The
         * length is halved with integer division, so an odd trailing character is dropped. Pairs
         * above 7F wrap through the byte cast, for example "FF" becomes -1.
         */
        public static byte[] hexToBytes(String hex)
        {
            byte[] temp = new byte[hex.length()/2];
            for(int i=0,j=0,k=hex.length()/2;k>0;i+=2,j++,k--)
            {
                temp[j] = (byte)((hex.charAt(i)>='0' && hex.charAt(i)<='9'?hex.charAt(i)-'0':hex.charAt(i)-'A'+10)*16+
                         (hex.charAt(i+1)>='0' && hex.charAt(i+1)<='9'?hex.charAt(i+1)-'0':hex.charAt(i+1)-'A'+10));
            

            }
            return temp;
        }        
        
     /**
      * Reads a tone resource into buf with a single read call, copies exactly the bytes read into
      * a new array and wraps that array in a tone Sound. At most buf.length bytes come back, so
      * the intro tune must fit in 1000 bytes. An empty stream makes read return -1, and new
      * byte[-1] then throws. That and any other exception, such as a missing resource, is printed,
      * and null is returned.
      */
     public static Sound loadSound(MIDlet dlet, String soundName, byte[] buf) 
     {
        try 
        {
            DataInputStream dis = new DataInputStream(dlet.getClass().getResourceAsStream(soundName));
            // read fills buf from index 0 and returns the count, which sizes the copy. For
            // example, a 300-byte tune yields a 300-byte array and the rest of buf is ignored.
            byte[] voiceData = new byte[dis.read(buf)];
            System.arraycopy(buf, 0, voiceData, 0, voiceData.length);
            Sound sound = new Sound(voiceData, Sound.FORMAT_TONE);
            
            dis.close();
            return sound;
        } 
        catch (Exception e) {          
            e.printStackTrace();
        }
        return null;
    }   
        
        
        
        
        /**
         * If an image fails to load, the rest of the loads in the try are skipped and those fields
         * stay null. Painting would then fail on them. When the platform resumes the MIDlet after
         * pauseApp it calls startApp again; the game and its timer then carry on as they were.
         */
        public void startApp()
        {
            if(timer != null)
            {
                return;
            }
            try 
            {
                imgintro = Image.createImage("/intro.gif");
                imggameover=Image.createImage("/gameover.gif");
                loading = Image.createImage("/loading.gif");
                imgjoy=Image.createImage("/joystick.png");
                rtv2=Image.createImage("/rtv2.gif");
                gtv2=Image.createImage("/gtv2.gif");
                ytv2=Image.createImage("/ytv2.gif");
                bullet = Image.createImage("/bullet.gif");
                face=Image.createImage("/face.gif");
                box=Image.createImage("/1.gif");
                box2=Image.createImage("/2.gif");
                box3=Image.createImage("/3.gif");
                box4=Image.createImage("/4.gif");
                box5=Image.createImage("/5.gif");
                box6=Image.createImage("/6.gif");
                box7=Image.createImage("/7.gif");
                box8=Image.createImage("/8.gif");
                box9=Image.createImage("/9.gif");
                tmrunit=Image.createImage("/tmrunit.gif");
                rt=Image.createImage("/redturn.gif");
                yt=Image.createImage("/yellowturn.gif");
                gt=Image.createImage("/greenturn.gif");
                yellow=Image.createImage("/yellow.gif");
                red=Image.createImage("/red.gif");
                green=Image.createImage("/green.gif");
                bws=Image.createImage("/bws.gif");
                hblk=Image.createImage("/hblk.gif");
                imgmenu = Image.createImage("/bgmenu.gif");                
            } 
            catch (Exception e) {}
            // screen 0 starts the loading bar on the Intro canvas, and count restarts at 0 so the
            // bar begins empty.
            screen = 0;
            count = 0;
            up = 0;
            down = 0;
            fire = 0;
            // Sound starts on for every fresh launch, and the menu cursor starts on the first
            // item.
            sound=0;
            // The menu cursor y is 50 plus 15 per item below the first, so item 6 sits at y=125.
            // Intro.tick keeps this in step with selectno.
            selectx=5;
            selecty=50;
            selectno=1;
            // These prepare the first game: full countdown, level 1 and nothing picked. With
            // waiting 1 and the banner flag already 1, the board opens on the level 1 banner.
            gamecnt=100;
            waiting=1;
            level=1;
            picked=0;
            
            // A single timer drives everything: every 60 ms it repaints the game when screen is 10, and
            // otherwise runs the intro or menu step.
            mover = new FieldMover(this);
            timer = new Timer();
            timer.schedule(mover, 0l, 60l);
            // While screen is 0, FieldMover ticks Intro, and Intro.paint moves on by itself from
            // loading to title.
            display.setCurrent(intro);
        }

        /**
         * Nothing here stops the timer or the sounds.
         */
        public void pauseApp() {}

        /**
         * Intro screen 6 calls this with false just before notifyDestroyed. No resources are
         * released here.
         */
        public void destroyApp(boolean unconditional) {}
        
        /**
         * Draws one frame of play per timer tick and runs all game logic inside paint: countdown,
         * random picks, flash timeouts, level completion and sound feedback. keyPressed only
         * records outcomes in shared fields (tv states, gamecnt, keyresult), and the next paint
         * acts on them. Being a FullCanvas, it covers the whole screen, including the soft key
         * area.
         */
        public static class GameCanvas extends FullCanvas
        {
                private final Boobtube outer;
                	/**
                	 * Runs from the Boobtube constructor. It captures the canvas size into w and
                	 * h, which Gameover and Intro also use, and sets banner to 1 so the first game
                	 * opens on the level banner.
                	 */
                	public GameCanvas(Boobtube boobtube)
                	{
                		outer=boobtube;
                		outer.highscorecheck = true;
                        outer.highscoretext = false;
                		outer.w=getWidth();
                		outer.h=getHeight();
                		outer.banner=1;
                		
                	}
        
                	/**
                	 * Each call is one game frame, so every timer below counts paint calls, about
                	 * 16 a second at one paint per 60 ms tick. The order is fixed: background, the
                	 * level's wiring, TV pictures, bottom bar, flicker overlays, countdown and
                	 * picking, flash highlight, countdown number, level completion, banner, and
                	 * last the tune for the previous key press.
                	 */
                	public void paint(Graphics g)
                {
                        // game 1 tells the menu that a game is under way, so pausing with soft key
                        // 1 shows Continue2play.
                        outer.game=1;
                        // The manipulation value passed to dg.drawImage (90, 180 or 270) turns the
                        // image by that many degrees. Plain g.drawImage draws it unturned.
                        DirectGraphics dg = DirectUtils.getDirectGraphics(g);                        
                        // A dark blue fill over the whole canvas wipes the previous frame before
                        // anything is drawn.
                        g.setColor(0,0,111);
                        g.fillRect(0,0,outer.w,outer.h);
                        // Each level branch draws a fixed wiring layout. The turn pieces are
                        // placed one by one, then the straight pieces come from coordinate arrays.
                        // Level 1 uses the arrays without a suffix.
                        if(outer.level==1)
                        {
                            dg.drawImage(outer.rt,22,99, Graphics.TOP|Graphics.LEFT, 270);
                            dg.drawImage(outer.rt,5,106, Graphics.TOP|Graphics.LEFT, 90);
                            dg.drawImage(outer.rt,6,156, Graphics.TOP|Graphics.LEFT, 180);
                            g.drawImage(outer.rt,20,162, Graphics.TOP|Graphics.LEFT);
                            g.drawImage(outer.rt,83,7, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,57,7, Graphics.TOP|Graphics.LEFT, 90);
                            dg.drawImage(outer.rt,135,154, Graphics.TOP|Graphics.LEFT, 270);
                            dg.drawImage(outer.rt,104,160, Graphics.TOP|Graphics.LEFT, 90);
                            
                            // In each array a fixed leading run of pieces is drawn rotated 90
                            // degrees and the rest unrotated; here red entries 0 to 5 turn. In the
                            // second loop the z>5 test always holds from its start at 6, so only
                            // the length bound ends it.
                            for(int z=0;z<=5;z++)
                            {
                                dg.drawImage(outer.red,outer.redx[z],outer.redy[z], Graphics.TOP|Graphics.LEFT, 90);
                            }
                            for(int z=6;z>5&& z<outer.redx.length;z++)
                            {
                                g.drawImage(outer.red,outer.redx[z],outer.redy[z], Graphics.TOP|Graphics.LEFT);
                            }
                        
                        // Green entries 0 to 9 are rotated, and the rest are drawn plain.
                        for(int z=0;z<=9;z++)
                        {
                           dg.drawImage(outer.green,outer.grnx[z],outer.grny[z], Graphics.TOP|Graphics.LEFT,90);
                        }
                            for(int z=10;z>9&& z<outer.grnx.length;z++)
                            {
                           g.drawImage(outer.green,outer.grnx[z],outer.grny[z], Graphics.TOP|Graphics.LEFT);
                            }
                            dg.drawImage(outer.gt,30,114, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,48,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,48,173, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,7,180, Graphics.TOP|Graphics.LEFT,90);
                            
                            g.drawImage(outer.gt,86,49, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,63,49, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,63,113, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,114,119, Graphics.TOP|Graphics.LEFT);
                            
                            
                            dg.drawImage(outer.gt,144,2, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,160,2, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,160,164, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,137,171, Graphics.TOP|Graphics.LEFT,90);
                            
                            // Yellow entries 0 to 7 are rotated, and the rest are drawn plain.
                            for(int z=0;z<=7;z++)
                            {
                           dg.drawImage(outer.yellow,outer.yelx[z],outer.yely[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=8;z>7&& z<outer.yelx.length;z++)
                            {
                           g.drawImage(outer.yellow,outer.yelx[z],outer.yely[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            g.drawImage(outer.yt,20,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,1,6, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,1,168, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,35,174, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.yt,106,134, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.yt,105,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,61,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,61,161, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,67,167, Graphics.TOP|Graphics.LEFT);
                            
                            g.drawImage(outer.yt,138,56, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,115,56, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,109,174, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,89,180, Graphics.TOP|Graphics.LEFT,90);
                            
                            
                            
                        }
                        else if(outer.level==3)
                        {
                                // Level 3 draws layout 2, the arrays with suffix 2. Red entries 0
                                // to 27 are rotated, and the red turn pieces come first.
                                dg.drawImage(outer.rt,79,46, Graphics.TOP|Graphics.LEFT,270);
                                dg.drawImage(outer.rt,5,52, Graphics.TOP|Graphics.LEFT,90);
                                dg.drawImage(outer.rt,4,112, Graphics.TOP|Graphics.LEFT,180);
                                g.drawImage(outer.rt,51,118, Graphics.TOP|Graphics.LEFT);
                                dg.drawImage(outer.rt,31,100, Graphics.TOP|Graphics.LEFT,180);
                                g.drawImage(outer.rt,166,106, Graphics.TOP|Graphics.LEFT);
                                dg.drawImage(outer.rt,166,157, Graphics.TOP|Graphics.LEFT,270);
                                dg.drawImage(outer.rt,41,163, Graphics.TOP|Graphics.LEFT,90);
                                
                                dg.drawImage(outer.rt,140,114, Graphics.TOP|Graphics.LEFT,90);
                                g.drawImage(outer.rt,160,114, Graphics.TOP|Graphics.LEFT);
                                dg.drawImage(outer.rt,160,150, Graphics.TOP|Graphics.LEFT,270);
                                dg.drawImage(outer.rt,139,157, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=27;z++)
                            {
                                dg.drawImage(outer.red,outer.redx2[z],outer.redy2[z], Graphics.TOP|Graphics.LEFT, 90);
                            }
                            for(int z=28;z>27&& z<outer.redx2.length;z++)
                            {
                                g.drawImage(outer.red,outer.redx2[z],outer.redy2[z], Graphics.TOP|Graphics.LEFT);
                            }
                            dg.drawImage(outer.yt,27,6, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.yt,46,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,46,168, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,25,174, Graphics.TOP|Graphics.LEFT,90);
                            
                            dg.drawImage(outer.yt,106,134, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.yt,105,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,61,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,55,150, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,8,157, Graphics.TOP|Graphics.LEFT,90);
                            
                            g.drawImage(outer.yt,138,56, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,66,56, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,66,161, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,99,167, Graphics.TOP|Graphics.LEFT);
                            
                            // Yellow entries 0 to 14 of layout 2 are rotated; below, green entries
                            // 0 to 22 are.
                            for(int z=0;z<=14;z++)
                            {
                           dg.drawImage(outer.yellow,outer.yelx2[z],outer.yely2[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=15;z>14&&z<outer.yelx2.length;z++)
                            {
                           g.drawImage(outer.yellow,outer.yelx2[z],outer.yely2[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            g.drawImage(outer.gt,25,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,6,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,6,165, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,68,171, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.gt,87,62, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,162,62, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,162,95, Graphics.TOP|Graphics.LEFT,270);    
                            dg.drawImage(outer.gt,108,101, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,102,166, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,89,172, Graphics.TOP|Graphics.LEFT,90);
                            
                            g.drawImage(outer.gt,142,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,63,6, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,63,113, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,114,119, Graphics.TOP|Graphics.LEFT);
                            
                            for(int z=0;z<=22;z++)
                            {
                           dg.drawImage(outer.green,outer.grnx2[z],outer.grny2[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=23;z>22&&z<outer.grnx2.length;z++)
                            {
                           g.drawImage(outer.green,outer.grnx2[z],outer.grny2[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            
                        }
                        else
                            if(outer.level==4)
                            {
                            // Level 4 draws layout 3. Red 0 to 21, yellow 0 to 16 and green 0 to
                            // 21 are the rotated runs.
                            dg.drawImage(outer.rt,31,59, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,108,59, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,108,157, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,41,163, Graphics.TOP|Graphics.LEFT,90);
                            
                            dg.drawImage(outer.rt,84,46, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.rt,158,52, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,158,169, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,107,175, Graphics.TOP|Graphics.LEFT,90);
                            
                            
                            dg.drawImage(outer.rt,133,114, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,165,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,165,150, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,139,156, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=21;z++)
                            {
                                dg.drawImage(outer.red,outer.redx3[z],outer.redy3[z], Graphics.TOP|Graphics.LEFT, 90);
                            }
                            for(int z=22;z>21&& z<outer.redx3.length;z++)
                            {
                                g.drawImage(outer.red,outer.redx3[z],outer.redy3[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            g.drawImage(outer.yt,20,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,1,6, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,1,168, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,19,174, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.yt,106,134, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.yt,105,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,61,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,61,161, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,67,167, Graphics.TOP|Graphics.LEFT);
                            
                            g.drawImage(outer.yt,138,56, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,66,56, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,61,102, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,7,107, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,7,154, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,52,160, Graphics.TOP|Graphics.LEFT);
                            
                            for(int z=0;z<=16;z++)
                            {
                                dg.drawImage(outer.yellow,outer.yelx3[z],outer.yely3[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=17;z>16&&z<outer.yelx3.length;z++)
                            {
                                g.drawImage(outer.yellow,outer.yelx3[z],outer.yely3[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            dg.drawImage(outer.gt,30,114, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,49,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,49,165, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,9,171, Graphics.TOP|Graphics.LEFT,90);
                            
                            dg.drawImage(outer.gt,87,62, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,162,62, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,162,95, Graphics.TOP|Graphics.LEFT,270);    
                            dg.drawImage(outer.gt,108,101, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,102,166, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,89,172, Graphics.TOP|Graphics.LEFT,90);
                            
                            g.drawImage(outer.gt,142,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,63,6, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,63,113, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,114,119, Graphics.TOP|Graphics.LEFT);
                            
                            for(int z=0;z<=21;z++)
                            {
                           dg.drawImage(outer.green,outer.grnx3[z],outer.grny3[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=22;z>21&&z<outer.grnx3.length;z++)
                            {
                           g.drawImage(outer.green,outer.grnx3[z],outer.grny3[z], Graphics.TOP|Graphics.LEFT);
                            }
                             
                        }
                        else
                            if(outer.level==5)
                            {
                            
                       // Level 5 draws layout 4. Red 0 to 23, yellow 0 to 17 and green 0 to 30 are
                       // the rotated runs.
                       dg.drawImage(outer.rt,30,52, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,158,52, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,158,112, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,109,118, Graphics.TOP|Graphics.LEFT,90);
                            
                            dg.drawImage(outer.rt,85,5, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,108,5, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,108,157, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,89,163, Graphics.TOP|Graphics.LEFT,90);
                            
                            
                            dg.drawImage(outer.rt,140,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.rt,163,108, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.rt,163,59, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,53,59, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.rt,47,157, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,25,163, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=23;z++)
                            {
                                dg.drawImage(outer.red,outer.redx4[z],outer.redy4[z], Graphics.TOP|Graphics.LEFT, 90);
                            }
                            for(int z=24;z>23&& z<outer.redx4.length;z++)
                            {
                                g.drawImage(outer.red,outer.redx4[z],outer.redy4[z], Graphics.TOP|Graphics.LEFT);
                            }
                        
                            g.drawImage(outer.yt,20,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,1,6, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,1,168, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,35,174, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.yt,106,134, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.yt,106,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,61,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,61,161, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,67,167, Graphics.TOP|Graphics.LEFT);
                            
                            g.drawImage(outer.yt,138,56, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,66,56, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,66,102, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,111,107, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,111,155, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,57,161, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=17;z++)
                            {
                           dg.drawImage(outer.yellow,outer.yelx4[z],outer.yely4[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=18;z>17&&z<outer.yelx4.length;z++)
                            {
                           g.drawImage(outer.yellow,outer.yelx4[z],outer.yely4[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            g.drawImage(outer.gt,23,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,3,107, Graphics.TOP|Graphics.LEFT,180);
                            dg.drawImage(outer.gt,3,62, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,166,62, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,166,95, Graphics.TOP|Graphics.LEFT,270);    
                            dg.drawImage(outer.gt,106,101, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,106,166, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,132,172, Graphics.TOP|Graphics.LEFT);
                            
                            g.drawImage(outer.gt,86,49, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,63,49, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,63,113, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,114,119, Graphics.TOP|Graphics.LEFT);
                            
                            
                            g.drawImage(outer.gt,140,2, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,59,2, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.gt,53,173, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,7,180, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=30;z++)
                            {
                           dg.drawImage(outer.green,outer.grnx4[z],outer.grny4[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=31;z>30&&z<outer.grnx4.length;z++)
                            {
                           g.drawImage(outer.green,outer.grnx4[z],outer.grny4[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                        }
                        else
                                if(outer.level==2)
                                {
                            // Level 2 is tested last in this chain but draws layout 5. Red 0 to
                            // 15, yellow 0 to 10 and green 0 to 5 are rotated. A level outside 1
                            // to 5 draws no wiring at all, only the background.
                            g.drawImage(outer.rt,23,63, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,7,65, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.rt,7,157, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.rt,20,163, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.rt,85,5, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,108,5, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,108,154, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,41,160, Graphics.TOP|Graphics.LEFT,90);
                            
                            
                            dg.drawImage(outer.rt,140,114, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.rt,157,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.rt,157,163, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.rt,57,169, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=15;z++)
                            {
                                dg.drawImage(outer.red,outer.redx5[z],outer.redy5[z], Graphics.TOP|Graphics.LEFT, 90);
                            }
                            for(int z=16;z>15&& z<outer.redx5.length;z++)
                            {
                                g.drawImage(outer.red,outer.redx5[z],outer.redy5[z], Graphics.TOP|Graphics.LEFT);
                            }
                            dg.drawImage(outer.yt,27,6, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.yt,46,6, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,46,168, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,10,174, Graphics.TOP|Graphics.LEFT,90);
                            
                            dg.drawImage(outer.yt,106,134, Graphics.TOP|Graphics.LEFT,270);
                            g.drawImage(outer.yt,106,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,61,114, Graphics.TOP|Graphics.LEFT,90);
                            dg.drawImage(outer.yt,61,159, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.yt,67,165, Graphics.TOP|Graphics.LEFT);
                            
                            dg.drawImage(outer.yt,141,50, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.yt,163,50, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.yt,163,169, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.yt,105,175, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=10;z++)
                            {
                           dg.drawImage(outer.yellow,outer.yelx5[z],outer.yely5[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=11;z>10&&z<outer.yelx5.length;z++)
                            {
                           g.drawImage(outer.yellow,outer.yelx5[z],outer.yely5[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                            dg.drawImage(outer.gt,30,114, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,48,114, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,54,173, Graphics.TOP|Graphics.LEFT,180);
                            g.drawImage(outer.gt,84,180, Graphics.TOP|Graphics.LEFT);
                            
                            
                            dg.drawImage(outer.gt,92,50, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,114,50, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,144,2, Graphics.TOP|Graphics.LEFT,90);
                            g.drawImage(outer.gt,160,2, Graphics.TOP|Graphics.LEFT);
                            dg.drawImage(outer.gt,160,164, Graphics.TOP|Graphics.LEFT,270);
                            dg.drawImage(outer.gt,137,171, Graphics.TOP|Graphics.LEFT,90);
                            
                            for(int z=0;z<=5;z++)
                            {
                                dg.drawImage(outer.green,outer.grnx5[z],outer.grny5[z], Graphics.TOP|Graphics.LEFT,90);
                            }
                            for(int z=6;z>5&&z<outer.grnx5.length;z++)
                            {
                                g.drawImage(outer.green,outer.grnx5[z],outer.grny5[z], Graphics.TOP|Graphics.LEFT);
                            }
                            
                        }
                       
                      // The yellow strip from y 186 down holds the nine slots, the countdown icon
                      // and the countdown number. Its height of h reaches past the bottom edge,
                      // and the excess is clipped by the canvas.
                      g.setColor(255,255,0);
                      g.fillRect(0,186,outer.w,outer.h);
                      
                      
                      // The nine TV pictures sit in a 3 by 3 grid, with columns at x 12, 69, 126
                      // and rows at y 15, 69, 123. Their colour pattern is the same on every
                      // level, so only the overlays below show TV state.
                      g.drawImage(outer.rtv2,69,15, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.gtv2,126,15, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.ytv2,12,15, Graphics.TOP|Graphics.LEFT);
                     
                      g.drawImage(outer.rtv2,12,69, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.gtv2,69,69, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.ytv2,126,69, Graphics.TOP|Graphics.LEFT);
                      
                      g.drawImage(outer.gtv2,12,123, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.ytv2,69,123, Graphics.TOP|Graphics.LEFT);
                      g.drawImage(outer.rtv2,126,123, Graphics.TOP|Graphics.LEFT);
                      
                      // The bottom bar has nine slots, 16 px apart starting at x=5. Each level
                      // maps the slots to a different TV state field, and this mapping must match
                      // the keypad handling for that level. For example, slot 1 on level 1 shows
                      // tv7, and key 1 on level 1 solves tv7.
                      if(outer.level==1)
                      {
                        // Level 1 slots 1 to 9 show tv7, tv4, tv1, tv2, tv8, tv6, tv9, tv5, tv3. A
                        // solved TV's slot shows face 2 px left of and 3 px above the box
                        // position, since face is drawn at x-2, 187.
                        if(outer.tv7!=2)
                        {
                           g.drawImage(outer.box,5,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv7==2)
                            {
                           g.drawImage(outer.face,3,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv4!=2)
                        {
                            g.drawImage(outer.box2,21,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv4==2)
                            {
                                g.drawImage(outer.face,19,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv1!=2)
                        {
                            g.drawImage(outer.box3,37,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv1==2)
                            {
                                g.drawImage(outer.face,35,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv2!=2)
                        {
                           g.drawImage(outer.box4,53,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv2==2)
                            {
                                g.drawImage(outer.face,51,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv8!=2)
                        {
                           g.drawImage(outer.box5,69,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv8==2)
                            {
                                g.drawImage(outer.face,67,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv6!=2)
                        {
                           g.drawImage(outer.box6,85,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv6==2)
                            {
                                g.drawImage(outer.face,83,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv9!=2)
                        {
                           g.drawImage(outer.box7,101,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv9==2)
                            {
                                g.drawImage(outer.face,99,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv5!=2)
                        {
                           g.drawImage(outer.box8,117,190, Graphics.TOP|Graphics.LEFT);
                            
                        }
                        else 
                            if(outer.tv5==2)
                            {
                                g.drawImage(outer.face,115,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv3!=2)
                        {
                          g.drawImage(outer.box9,133,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                            if(outer.tv3==2)
                            {
                                g.drawImage(outer.face,131,187, Graphics.TOP|Graphics.LEFT);
                                
                            }
                      }
                      else
                          if(outer.level==3)
                          {
                        // Level 3 slots 1 to 9 show tv8, tv1, tv4, tv2, tv7, tv5, tv6, tv3, tv9,
                        // matching keys 1 to 9 on that level.
                        if(outer.tv8!=2)
                        {
                           g.drawImage(outer.box,5,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv8==2)
                            {
                           g.drawImage(outer.face,3,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv1!=2)
                        {
                           g.drawImage(outer.box2,21,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                            if(outer.tv1==2)
                            {
                                g.drawImage(outer.face,19,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv4!=2)
                        {
                          g.drawImage(outer.box3,37,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv4==2)
                            {
                                
                                g.drawImage(outer.face,35,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv2!=2)
                        {
                           g.drawImage(outer.box4,53,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                            if(outer.tv2==2)
                            {
                                g.drawImage(outer.face,51,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv7!=2)
                        {
                           g.drawImage(outer.box5,69,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv7==2)
                            {
                                g.drawImage(outer.face,67,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv5!=2)
                        {
                           g.drawImage(outer.box6,85,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv5==2)
                            {
                                g.drawImage(outer.face,83,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv6!=2)
                        {
                           g.drawImage(outer.box7,101,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv6==2)
                            {
                                g.drawImage(outer.face,99,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv3!=2)
                        {
                           g.drawImage(outer.box8,117,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv3==2)
                            {
                                g.drawImage(outer.face,115,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv9!=2)
                        {
                           g.drawImage(outer.box9,133,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv9==2)
                            {
                                g.drawImage(outer.face,131,187, Graphics.TOP|Graphics.LEFT);
                            }
                    }
                      else if(outer.level==4)
                      {
                        // Level 4 slots 1 to 9 show tv7, tv1, tv4, tv6, tv8, tv5, tv2, tv3, tv9.
                        if(outer.tv7!=2)
                        {
                           g.drawImage(outer.box,5,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv7==2)
                            {
                           g.drawImage(outer.face,3,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv1!=2)
                        {
                           g.drawImage(outer.box2,21,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv1==2)
                            {
                                g.drawImage(outer.face,19,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv4!=2)
                        {
                          g.drawImage(outer.box3,37,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv4==2)
                            {
                                g.drawImage(outer.face,35,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv6!=2)
                        {
                           g.drawImage(outer.box4,53,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv6==2)
                            {
                                g.drawImage(outer.face,51,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv8!=2)
                        {
                         g.drawImage(outer.box5,69,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv8==2)
                            {
                             
                                g.drawImage(outer.face,67,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv5!=2)
                        {
                           g.drawImage(outer.box6,85,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv5==2)
                            {
                                g.drawImage(outer.face,83,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv2!=2)
                        {
                           g.drawImage(outer.box7,101,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv2==2)
                            {
                                g.drawImage(outer.face,99,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv3!=2)
                        {
                            g.drawImage(outer.box8,117,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv3==2)
                            {
       
                                g.drawImage(outer.face,115,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv9!=2)
                        {
                           g.drawImage(outer.box9,133,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv9==2)
                            {
                                
                                g.drawImage(outer.face,131,187, Graphics.TOP|Graphics.LEFT);
                            }
                      }
                      else
                          if(outer.level==5)
                          {
                        // Level 5 slots 1 to 9 show tv3, tv9, tv1, tv6, tv8, tv2, tv4, tv5, tv7.
                        if(outer.tv3!=2)
                        {
                           g.drawImage(outer.box,5,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv3==2)
                            {
                           g.drawImage(outer.face,3,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv9!=2)
                        {
                           g.drawImage(outer.box2,21,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv9==2)
                            {
                                
                                g.drawImage(outer.face,19,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv1!=2)
                        {
                          g.drawImage(outer.box3,37,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv1==2)
                            {
                                g.drawImage(outer.face,35,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv6!=2)
                        {
                           g.drawImage(outer.box4,53,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv6==2)
                            {
                                g.drawImage(outer.face,51,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv8!=2)
                        {
                           g.drawImage(outer.box5,69,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv8==2)
                            {
                                g.drawImage(outer.face,67,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv2!=2)
                        {
                          g.drawImage(outer.box6,85,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv2==2)
                            {
       
                                g.drawImage(outer.face,83,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv4!=2)
                        {
                           g.drawImage(outer.box7,101,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                            if(outer.tv4==2)
                            {
                                g.drawImage(outer.face,99,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv5!=2)
                        {
                           g.drawImage(outer.box8,117,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv5==2)
                            {
                                g.drawImage(outer.face,115,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv7!=2)
                        {
                           g.drawImage(outer.box9,133,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv7==2)
                            {
                                g.drawImage(outer.face,131,187, Graphics.TOP|Graphics.LEFT);
                            }
                    }else
                        if(outer.level==2)
                        {
                        // Level 2 slots 1 to 9 show tv1, tv4, tv2, tv9, tv8, tv7, tv6, tv5, tv3.
                        if(outer.tv1!=2)
                        {
                           g.drawImage(outer.box,5,190, Graphics.TOP|Graphics.LEFT);
                        }                         
                        else
                            if(outer.tv1==2)
                            {
       
                                g.drawImage(outer.face,3,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv4!=2)
                        {
                           g.drawImage(outer.box2,21,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv4==2)
                            {
                                g.drawImage(outer.face,19,187, Graphics.TOP|Graphics.LEFT);
                            }                            
                        if(outer.tv2!=2)
                        {
                          g.drawImage(outer.box3,37,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv2==2)
                            {
                                g.drawImage(outer.face,35,187, Graphics.TOP|Graphics.LEFT);
                            }                            
                        if(outer.tv9!=2)
                        {
                           g.drawImage(outer.box4,53,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv9==2)
                            {
                                g.drawImage(outer.face,51,187, Graphics.TOP|Graphics.LEFT);
                            }
                        if(outer.tv8!=2)
                        {
                           g.drawImage(outer.box5,69,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv8==2)
                            {
                                g.drawImage(outer.face,67,187, Graphics.TOP|Graphics.LEFT);
                            }                        
                        if(outer.tv7!=2)
                        {
                           g.drawImage(outer.box6,85,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv7==2)
                            {
                           g.drawImage(outer.face,83,187, Graphics.TOP|Graphics.LEFT);
                            }                        
                        if(outer.tv6!=2)
                        {
                           g.drawImage(outer.box7,101,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                            if(outer.tv6==2)
                            {
                                g.drawImage(outer.face,99,187, Graphics.TOP|Graphics.LEFT);
                            }                            
                        if(outer.tv5!=2)
                        {
                           g.drawImage(outer.box8,117,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv5==2)
                            {
                                g.drawImage(outer.face,115,187, Graphics.TOP|Graphics.LEFT);
                            }                           
                        if(outer.tv3!=2)
                        {
                         g.drawImage(outer.box9,133,190, Graphics.TOP|Graphics.LEFT);
                        }
                        else
                            if(outer.tv3==2)
                            {
                                g.drawImage(outer.face,131,187, Graphics.TOP|Graphics.LEFT);
                            }                    
                      
                    }
                        // The icon sits left of the countdown number, which is drawn later centred
                        // at x 162.
                        g.drawImage(outer.tmrunit,151,189, Graphics.TOP|Graphics.LEFT);
                        
                        // flicker alternates between 1 and 2. Unsolved screens are drawn plainly on one
                        // frame and mirrored on the next, which makes them flicker. A solved TV
                        // (state 2) gets no overlay.
                        outer.flicker++;                        
                        if(outer.flicker==1)
                        {
                            // The overlays sit 6 px right of and 3 px below each TV picture, at x
                            // 18, 75, 131 and y 18, 72, 126, in the same row-by-row tv order as
                            // the grid.
                            if(outer.tv1!=2)
                            {
                                g.drawImage(outer.bws,18,18, Graphics.TOP|Graphics.LEFT);
                            }
                            if (outer.tv2!=2)
                            {
                            g.drawImage(outer.bws,75,18, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv3!=2)
                            {
                                 g.drawImage(outer.bws,131,18, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv4!=2)
                            {
                                 g.drawImage(outer.bws,18,72, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv5!=2)
                            {
                                 g.drawImage(outer.bws,75,72, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv6!=2)
                            {
                                 g.drawImage(outer.bws,131,72, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv7!=2)
                            {
                                 g.drawImage(outer.bws,18,126, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv8!=2)
                            {
                                 g.drawImage(outer.bws,75,126, Graphics.TOP|Graphics.LEFT);
                            }
                            if(outer.tv9!=2)
                            {
                                 g.drawImage(outer.bws,131,126, Graphics.TOP|Graphics.LEFT);
                            }
                        }
                        else if(outer.flicker==2)
                        {
                            if(outer.tv1!=2)
                            {
                                dg.drawImage(outer.bws,18,18, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if (outer.tv2!=2)
                            {
                            dg.drawImage(outer.bws,75,18, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv3!=2)
                            {
                                 dg.drawImage(outer.bws,131,18, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv4!=2)
                            {
                                 dg.drawImage(outer.bws,18,72, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv5!=2)
                            {
                                 dg.drawImage(outer.bws,75,72, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv6!=2)
                            {
                                 dg.drawImage(outer.bws,131,72, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv7!=2)
                            {
                                 dg.drawImage(outer.bws,18,126, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv8!=2)
                            {
                                 dg.drawImage(outer.bws,75,126, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if(outer.tv9!=2)
                            {
                                 dg.drawImage(outer.bws,131,126, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            
                            
                            // Going back to 0 after the mirrored frame keeps the cycle at 1, 2, 1,
                            // 2, because the increment above runs first on every frame.
                            outer.flicker=0;
                        }
                        
                      // While waiting is 1 (the banner before a level), the countdown and the
                      // random picks are frozen. Only drawing and the flash chain below run.
                      if(outer.waiting!=1)
                      {                          
                          // gamecnt drops by one every 10 frames, so a full 100 lasts 1000 frames,
                          // about 60 s at 60 ms a frame. A miss's -10 costs about 6 s.
                          outer.tickcnt++;
                          if(outer.tickcnt==10)
                          {
                              outer.gamecnt--;
                              outer.tickcnt=0;
                          }
                          // The <= test also catches a countdown pushed below zero by a penalty,
                          // such as 5 - 10 = -5. End switches the display, but this frame still
                          // finishes drawing.
                          if(outer.gamecnt<=0)
                          {
                              outer.End();
                              
                          }
                        // A pick is tried every 40 frames, about 2.4 s, unless a hit or a failed
                        // try has set pickcnt to 39 for an immediate retry.
                        outer.pickcnt++;
                        if(outer.pickcnt==40)
                        {
                            // A fresh Random is made for each pick. nextInt() % 9 lies in -8..8;
                            // negating and mapping 0 to 1 gives 1..8, so 9 is reached only when
                            // the cascade steps up from a busy 8. Example: nextInt() = -13 gives
                            // -13 % 9 = -4, then 4.
                            outer.mRandom = new Random();
                            outer.roll=outer.mRandom.nextInt()%9;
                            if(outer.roll<0)
                            {
                                outer.roll=-outer.roll;
                            }
                            if(outer.roll==0)
                            {
                                outer.roll=1;
                            }
                            // This cascade tries the rolled TV first. If that TV is already active
                            // or solved, roll moves on to the next number, and each later test sees
                            // the increased value. For example, a roll of 3 with tv3 and tv4 busy
                            // lands on 5. A busy 9 wraps roll to 1 without testing it again,
                            // leaving picked 0.
                            if(outer.roll==1&&outer.tv1==0)
                               {
                                   
                                         // State 1 makes the TV answerable by its key. flashcnt 1
                                         // starts both its highlight and its timeout in the flash
                                         // chain below.
                                         outer.tv1=1;
                                         outer.flashcnt1=1;
                                         
                                   outer.picked=1;         
                            }
                            else if(outer.roll==1&&outer.tv1>=1)
                            {
                              
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==2&&outer.tv2==0)
                               {                            
                                       outer.tv2=1;
                                       outer.flashcnt2=1;
                                       outer.picked=1;
                               }
                            else if(outer.roll==2&&outer.tv2>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==3&&outer.tv3==0)
                               {
                                        outer.tv3=1;
                                        outer.flashcnt3=1;
                                        outer.picked=1;
                               }
                            else if(outer.roll==3&&outer.tv3>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==4&&outer.tv4==0)
                               {
                                        outer.tv4=1;
                                        outer.flashcnt4=1;
                                        outer.picked=1;
                               }
                            else if(outer.roll==4&&outer.tv4>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==5&&outer.tv5==0)
                               {
                                        outer.tv5=1;
                                        outer.flashcnt5=1;
                                        outer.picked=1;
                               }
                            else if(outer.roll==5&&outer.tv5>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                              if(outer.roll==6&&outer.tv6==0)
                               {
                                       
                                         outer.tv6=1;
                                         outer.flashcnt6=1;
                                         outer.picked=1;
                              }
                  
                            else if(outer.roll==6&&outer.tv6>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==7&&outer.tv7==0)
                               {
                                                                   
                                         outer.tv7=1;
                                         outer.flashcnt7=1;
                                        outer.picked=1;
                                   
                               }
                   
                            else if(outer.roll==7&&outer.tv7>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==8&&outer.tv8==0)
                               {
                                
                                    
                                    outer.tv8=1;
                                    outer.flashcnt8=1;
                                   outer.picked=1;
                                   
                               }
                              
                            
                            else if(outer.roll==8&&outer.tv8>=1)
                            {
                                outer.roll++;
                                outer.picked=0;
                            }
                            if(outer.roll==9&&outer.tv9==0)
                               {
                                        outer.tv9=1;
                                        outer.flashcnt9=1;
                                        outer.picked=1;
                               }
                              
                             
                            else if(outer.roll==9&&outer.tv9>=1)
                            {
                                outer.roll=1;
                                outer.picked=0;
                            }
                            
                          // picked 0 means no TV was started. Setting pickcnt to 39 retries on the
                          // very next frame. picked 1 restarts the full 40-frame wait before the
                          // next TV is picked.
                          if(outer.picked==0)
                          {
                                  outer.pickcnt=39;
                          }
                          else if(outer.picked==1)
                          {
                                    outer.pickcnt=0;                              
                          }
                            
                      }
                      }
                      // This is an else-if chain, so on each frame only the first TV in tv1..tv9
                      // order with a running, unsolved flash advances and draws its highlight.
                      // Example: with tv2 and tv5 both picked, tv5's flashcnt stays frozen until
                      // tv2 is solved or times out. Only then does tv5 start counting toward 40.
                      if(outer.flashcnt1>0&&outer.tv1!=2)
                      {     
                          // flashcnt counts frames since the TV was picked. At 40 the TV drops back to
                          // state 0, which allows it to be picked again. blink alternates 1 and 0, so
                          // the highlight is drawn on every other frame.
                          outer.flashcnt1++;
                          // flashcnt runs from 1 to 40, so an unsolved TV stays answerable for 39
                          // of its own frames, about 2.3 s. On that last frame blink is reset
                          // instead of advanced, so no highlight is drawn.
                          if(outer.flashcnt1==40)
                          {
                              outer.blink1=0;                              
                              outer.tv1=0;
                              outer.flashcnt1=0;
                          }
                          else
                              outer.blink1++;
                          
                          if(outer.blink1==1)
                          {
                              // The highlight sits 8 px up and left of each TV picture: x 4, 61,
                              // 118 and y 7, 61, 115. Here it is the top-left TV, tv1.
                              g.drawImage(outer.hblk,4,7, Graphics.TOP|Graphics.LEFT);
                          }
                          else if(outer.blink1==2)
                          {
                              outer.blink1=0;                              
                          }                      
                          
                      }
                      else 
                          if(outer.flashcnt2>0&&outer.tv2!=2)
                          {
                               
                          // The top middle TV, tv2, goes through the same steps and is reached
                          // only when tv1 has no running flash.
                          outer.flashcnt2++;
                          if(outer.flashcnt2==40)
                          {
                              outer.blink2=0;
                              outer.tv2=0;
                              outer.flashcnt2=0;
                            
                          }
                          else
                              outer.blink2++;
                          
                          if(outer.blink2==1)
                          {
                              g.drawImage(outer.hblk,61,7, Graphics.TOP|Graphics.LEFT);
                          }
                          else 
                              if(outer.blink2==2)
                              {
                                  
                                  outer.blink2=0;
                              }                                  
                      }
                      else 
                          if(outer.flashcnt3>0&&outer.tv3!=2)
                          {  
                           // The top right TV, tv3.
                           outer.flashcnt3++;                      
                          if(outer.flashcnt3==40)
                          {
                              outer.blink3=0;
                              outer.tv3=0;
                              outer.flashcnt3=0;
                          }
                          else
                              outer.blink3++;
                          
                          if(outer.blink3==1)
                          {
                              g.drawImage(outer.hblk,118,7, Graphics.TOP|Graphics.LEFT);
                          }
                          else if(outer.blink3==2)
                          {
                              outer.blink3=0;
                          }                      
                      }
                      else if(outer.flashcnt4>0&&outer.tv4!=2)
                      {
                          
                          // The middle left TV, tv4, reached only when tv1 to tv3 have no running
                          // flash.
                          outer.flashcnt4++;
                          if(outer.flashcnt4==40)
          {
                              outer.blink4=0;
                              outer.tv4=0;
                              outer.flashcnt4=0;
          }
          else
                              outer.blink4++;
          
          if(outer.blink4==1)
          {
                              g.drawImage(outer.hblk,4,61, Graphics.TOP|Graphics.LEFT);
          }
          else 
                              if(outer.blink4==2)
          {
              outer.blink4=0;
          }                             
                      }
                      else 
                          if(outer.flashcnt5>0&&outer.tv5!=2)
                          {
                             
                              // The centre TV, tv5.
                              outer.flashcnt5++;
                          if(outer.flashcnt5==40)
          {
                              outer.blink5=0;
                              outer.tv5=0;
                              outer.flashcnt5=0;
          }
          else
              outer.blink5++;
          
          if(outer.blink5==1)
          {
                              g.drawImage(outer.hblk,61,61, Graphics.TOP|Graphics.LEFT);
          }
          else   
              if(outer.blink5==2)
          {
                        
                              outer.blink5=0;
          }
                          }
                          else 
                              if(outer.flashcnt6>0&&outer.tv6!=2)
                              {   
                             // The middle right TV, tv6.
                             outer.flashcnt6++;
                          if(outer.flashcnt6==40)
          {
                              outer.blink6=0;
                              outer.tv6=0;
                              outer.flashcnt6=0;
          }
          else 
              outer.blink6++;
          
          if(outer.blink6==1)
          {
                              g.drawImage(outer.hblk,118,61, Graphics.TOP|Graphics.LEFT);
          }
          else if(outer.blink6==2)
          {
              outer.blink6=0;
          }
           
                              }
                          else if(outer.flashcnt7>0&&outer.tv7!=2)                          
                          {
                            // The bottom left TV, tv7.
                            outer.flashcnt7++;
                          if(outer.flashcnt7==40)
          {
                              outer.blink7=0;
                              outer.tv7=0;
                              outer.flashcnt7=0;
          }
          else 
              outer.blink7++;
          
          if(outer.blink7==1)
          {
                              g.drawImage(outer.hblk,4,115, Graphics.TOP|Graphics.LEFT);
          }
          else if(outer.blink7==2)
          {
              outer.blink7=0;
          }
}
else if(outer.flashcnt8>0&&outer.tv8!=2)
{ 
    
   // The bottom middle TV, tv8.
   outer.flashcnt8++;
                      if(outer.flashcnt8==40)
      {
                          outer.blink8=0;
                          outer.tv8=0;
                          outer.flashcnt8=0;
      }
      else 
          outer.blink8++;
      
      if(outer.blink8==1)
      {
                          g.drawImage(outer.hblk,61,115, Graphics.TOP|Graphics.LEFT);
      }
      else if(outer.blink8==2)
      {
          outer.blink8=0;
          
      }   
}
                          else if(outer.flashcnt9>0&&outer.tv9!=2)                          
                          {
                              // The bottom right TV, tv9, is last in the chain, so its flash runs
                              // only while no other TV's does.
                              outer.flashcnt9++;
                          if(outer.flashcnt9==40)
          {
                              outer.blink9=0;
                              outer.tv9=0;
                              outer.flashcnt9=0;
          }
          else 
                              outer.blink9++;
          
          if(outer.blink9==1)
          {
                              g.drawImage(outer.hblk,118,115, Graphics.TOP|Graphics.LEFT);
          }
          else if(outer.blink9==2)
          {
              outer.blink9=0;
          }
}
                      
                      // The countdown number is drawn each frame, including the frame on which a
                      // penalty has just taken it below zero.
                      g.setColor(0xffff00);
                      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));                      
                      g.drawString("" + outer.gamecnt, 162, 190, Graphics.TOP|Graphics.HCENTER);
                      // The all-solved test is split over two nested ifs. endcnt rises only on
                      // frames where all nine are in state 2 and waiting is 0.
                      if(outer.tv1==2&&outer.tv2==2&&outer.tv3==2&&outer.tv4==2)
                      {
                          if(outer.tv5==2&&outer.tv6==2&&outer.tv7==2&&outer.tv8==2&&outer.tv9==2&&outer.waiting==0)
                          {
                              outer.endcnt++;
                              if(outer.endcnt==15)
                              {
                                  // Level completion: every one of the nine TVs must be in state 2
                                  // and play must be running (waiting 0). endcnt then counts 15 further
                                  // frames before the level advances, so the last solved TV stays
                                  // on screen briefly. At one paint per 60 ms tick that is about
                                  // 0.9 s.
                                  outer.waiting=1;
                                  outer.endcnt=0;
                                  // level is raised before HighScore(level-1), so the level just
                                  // finished is recorded: completing level 2 makes level 3 and
                                  // stores 2.
                                  outer.level++;
                                  outer.gamecnt=100;
                                  outer.highscoretext = outer.HighScore(outer.level-1);
                                  // This banner is drawn on the same frame. From the next frame,
                                  // the waiting block below redraws it while gamecnt stays above
                                  // 98, which holds because the countdown is frozen while waiting.
                                  g.setColor(0,0,0);
                                  g.fillRect(0,90,outer.w,40);
                                  g.setColor(0xffffff);                              
                                  g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                  g.drawString("Level : "+outer.level, outer.w/2, 95, Graphics.TOP|Graphics.HCENTER);
                                  g.drawString("Press 5 to continue", outer.w/2, 110, Graphics.TOP|Graphics.HCENTER);
                                  // banner 1 means the next FIRE in keyPressed starts the new
                                  // level, with a full reset of the TVs.
                                  outer.banner=1;
                              }
                          }
                      }
                      // Completing level 5 makes level 6. It is clamped at 6 so that Gameover
                      // shows its level 6 message, and the game ends.
                      if(outer.level>=6)
                      {
                          outer.level=6;
                          outer.End();
                      }
                      // A level at or below zero is clamped to 0 and recorded. HighScore still
                      // keeps any higher count already stored.
                      if(outer.level<=0)
                      {
                          outer.level=0;
                          outer.highscoretext = outer.HighScore(outer.level);
                      }
                      // While waiting to start (waiting 1), the level banner is redrawn for as long
                      // as the timer is still above 98, which covers the fresh 100 value.
                      if(outer.waiting==1)
                      {
                          if(outer.gamecnt>98)
                          {
                              g.setColor(0,0,0);
                              g.fillRect(0,90,outer.w,40);
                              g.setColor(0xffffff);                              
                              g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                              g.drawString("Level : "+outer.level, outer.w/2, 95, Graphics.TOP|Graphics.HCENTER);
                              g.drawString("Press 5 to continue", outer.w/2, 110, Graphics.TOP|Graphics.HCENTER);
                          }
                      }
                      // keyresult is set by keyPressed and consumed here on the next paint. A value of 1
                      // (correct key) also forces a new TV to be picked on the following frame. A
                      // value of 2 (wrong key) only plays a sound. sound 0 means sound is on.
                      if(outer.keyresult==1)
                      {
                          outer.pickcnt=39;
                          outer.picked=0;
                          outer.keyresult=0;
                          // No success sound is played while banner is 1.
                          if(outer.sound==0&&outer.banner!=1)                             
                             {
                              
                              // Both tunes are stopped before the new one plays, so a hit cuts off
                              // a hit or miss tune that is still running.
                              outer.sound2.stop();
                              outer.sound3.stop();
                              outer.sound2.play(1);
                             }
                          
                       
                      }
                      else if(outer.keyresult==2)
                      {
                        outer.keyresult=0;
                        if(outer.sound==0)
                        {
                        // The same stop-then-play order applies to the miss tune.
                        outer.sound2.stop();
                        outer.sound3.stop();
                        outer.sound3.play(1);
                        }
                          
                          
                      }
                      
                     

                }
                /**
                 * FieldMover calls this on the timer thread while screen is 10. repaint only
                 * requests a paint, so all game logic runs later in paint.
                 */
                public void tick()
                {
                        repaint();
                }
              	/**
              	 * Only FIRE has its own case. Every other key, including any that the device maps
              	 * to a direction action, falls to default and is matched by key code. Each branch
              	 * checks the TV mapped to that key on the current level. If that TV is in state 1,
              	 * it becomes solved and keyresult 1 is left for paint. Otherwise, unless the
              	 * banner is up, 10 is taken off the countdown and keyresult 2 is set.
              	 */
              	public void keyPressed(int keyCode)
                {
                 
                 switch(getGameAction(keyCode))
                 {
                    case FIRE:                                        
                            // banner 1 means the level banner is up. The first FIRE then only
                            // dismisses it. If the level has not started yet (waiting 1), it also
                            // clears all TVs and the timer for a fresh level. pickcnt=30 makes the
                            // first TV appear 10 frames later.
                            if(outer.banner==1)
                            {
                              if(outer.waiting==1)
                              {  
                                  outer.waiting=0;
                                  outer.gamecnt=100;
                                  outer.loop=48;
                                  outer.pickcnt=30;
                                  outer.picked=0;
                                  outer.tv1=0;outer.tv2=0;outer.tv3=0;outer.tv4=0;outer.tv5=0;outer.tv6=0;
                                  outer.tv7=0;outer.tv8=0;outer.tv9=0;
                                  outer.flashcnt1=0;outer.flashcnt2=0;outer.flashcnt3=0;outer.flashcnt4=0;outer.flashcnt5=0;
                                  outer.flashcnt6=0;outer.flashcnt7=0;outer.flashcnt8=0;outer.flashcnt9=0;
                              }
                              outer.banner=0;
                              
                            }
                            else if(outer.banner!=1)
                            {
                               // During play FIRE checks the same TV as key 5 on each level: tv8
                               // on levels 1, 2, 4 and 5 and tv7 on level 3. Its miss branch needs
                               // no banner test, since banner is already 0 here.
                               if(outer.level==1)
                          {
                            if(outer.tv8==1&&outer.flashcnt8<50)
                            {
                                // The TV's flashcnt stays nonzero, but the flash chain skips it
                                // because its state is now 2. The next paint sees keyresult 1 and
                                // rolls a new TV at once.
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else 
                            {
                                // A miss takes 10 off the countdown, for example 63 becomes 53.
                                // Paint then plays the miss tune and ends the game if the
                                // countdown is 0 or below.
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }
                                
                          }
                          else if(outer.level==3)
                          {
                           if(outer.tv7==1&&outer.flashcnt7<50)
                            {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else 
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }   
                          }
                          else if(outer.level==4)
                          {
                            if(outer.tv8==1&&outer.flashcnt8<50)
                            {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }
                          
                          }
                          else if(outer.level==5)
                          {
                            if(outer.tv8==1&&outer.flashcnt8<50)
                            {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            } 
                          }
                        else if(outer.level==2)
                        {
                            if(outer.tv8==1&&outer.flashcnt8<50)
                            {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }

                          }
                            }
                        
                            break;
                        
                    default:
                         // Key 1 solves tv7 on levels 1 and 4, tv8 on level 3, tv3 on level 5 and
                         // tv1 on level 2. The solve test runs even while the banner is up; only
                         // the penalty waits for banner 0. A level outside 1 to 5 matches no
                         // branch, so the key does nothing.
                         if (keyCode == KEY_NUM1 )
                       {
                      if(outer.level==1)
                      {
                            if(outer.tv7==1&&outer.flashcnt7<40)
                            {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else if(outer.banner!=1)
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }
                      }
                      else 
                          if(outer.level==3)
                          {
                           if(outer.tv8==1&&outer.flashcnt8<40)
                           {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                           }
                           else if(outer.banner!=1)
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }
                          } 
                          else if(outer.level==4)
                          {
                            if(outer.tv7==1&&outer.flashcnt7<40)
                            {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else if(outer.banner!=1)
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }
                          
                          }
                          else if(outer.level==5)
                              
                          {
                            if(outer.tv3==1&&outer.flashcnt3<40)
                            {
                                outer.tv3=2;
                                outer.blink3=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else if(outer.banner!=1)
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            } 
                          }
                          else if(outer.level==2)
                          {
                              if(outer.tv1==1&&outer.flashcnt1<40)
                              {
                                  outer.tv1=2;
                                  outer.blink1=0;
                                  outer.roll=0;
                                  outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                  outer.gamecnt-=10;
                                  outer.keyresult=2;
                              }
                                
                         }
                       }
                        // Key 2 solves tv4 on levels 1 and 2, tv1 on levels 3 and 4, and tv9 on
                        // level 5.
                        if (keyCode == KEY_NUM2)
                       
                        {
                            if(outer.level==1)
                        {
                            if(outer.tv4==1&&outer.flashcnt4<40)
                            {
                                outer.tv4=2;
                                outer.blink4=0;
                                outer.roll=0;
                                outer.keyresult=1;
                            }
                            else if(outer.banner!=1)
                            {
                                outer.gamecnt-=10;
                                outer.keyresult=2;
                            }    
                        }
                          else if(outer.level==3)
                          {
                              if(outer.tv1==1&&outer.flashcnt1<40)
                              {
                                  outer.tv1=2;
                                  outer.blink1=0;
                                  outer.roll=0;
                                  outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                  outer.gamecnt-=10;
                                  outer.keyresult=2;
                              } 
                          }
                          else if(outer.level==4)
                          {
                              if(outer.tv1==1&&outer.flashcnt1<40)
                              {
                                  outer.tv1=2;
                                  outer.blink1=0;
                                  outer.roll=0;
                                  outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                  outer.gamecnt-=10;
                                  outer.keyresult=2;
                              }
                                
                          }
                          else if(outer.level==5)
                          {
                              if(outer.tv9==1&&outer.flashcnt9<40)
                              {
                                  outer.tv9=2;
                                  outer.blink9=0;
                                  outer.roll=0;
                                  outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                  outer.gamecnt-=10;
                                  outer.keyresult=2;
                              }
                                
                          }
                          else if(outer.level==2)
                          {  
                              if(outer.tv4==1&&outer.flashcnt4<40)
                              {
                                  outer.tv4=2;
                                  outer.blink4=0;
                                  outer.roll=0;
                                  outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              } 
                          }
                        }
                        // Key 3 solves tv1 on levels 1 and 5, tv4 on levels 3 and 4, and tv2 on
                        // level 2.
                        if (keyCode == KEY_NUM3)
                        {
                            if(outer.level==1)
                            {
                                if(outer.tv1==1&&outer.flashcnt1<40)
                                {
                                        outer.tv1=2;
                                        outer.blink1=0;
                                        outer.roll=0;
                                        outer.keyresult=1;
                                }
                                else if(outer.banner!=1)
                                {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                                }
                            }
                              else if(outer.level==3)
                              {
                                  if(outer.tv4==1&&outer.flashcnt4<40)
                                  {
                                      outer.tv4=2;
                                      outer.blink4=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                              }
                              else if(outer.level==4)
                              {
                                  if(outer.tv4==1&&outer.flashcnt4<40)
                                  {
                                      outer.tv4=2;
                                      outer.blink4=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                                    
                              }
                              else if(outer.level==5)
                              {
                                  if(outer.tv1==1&&outer.flashcnt1<40)
                                  {
                                      outer.tv1=2;
                                      outer.blink1=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                                      
                              }
                              else if(outer.level==2)
                              {
                                  if(outer.tv2==1&&outer.flashcnt2<40)
                                  {
                                      outer.tv2=2;
                                      outer.blink2=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                          
                          }
                        }
                        // Key 4 solves tv2 on levels 1 and 3, tv6 on levels 4 and 5, and tv9 on
                        // level 2.
                        if (keyCode == KEY_NUM4)
                        {
                              if(outer.level==1)
                              {
                                  if(outer.tv2==1&&outer.flashcnt2<40)
                                  {
                                      outer.tv2=2;
                                      outer.blink2=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                                      
                              }
                              else if(outer.level==3)
                              {
                                  if(outer.tv2==1&&outer.flashcnt2<40)
                                  {
                                      outer.tv2=2;
                                      outer.blink2=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                              }
                              else if(outer.level==4)
                              {
                                   if(outer.tv6==1&&outer.flashcnt6<40)
                                   {
                                        outer.tv6=2;
                                        outer.blink6=0;
                                        outer.roll=0;
                                        outer.keyresult=1;
                                   }
                                   else  if(outer.banner!=1)
                                   {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                   }
                                    
                              }
                              else if(outer.level==5)
                              {
                                  if(outer.tv6==1&&outer.flashcnt6<40)
                                  {
                                      outer.tv6=2;
                                      outer.blink6=0;
                                      outer.roll=0;
                                      outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                                     
                              }
                              else if(outer.level==2)
                              {
                                  if(outer.tv9==1&&outer.flashcnt9<40)
                                  {
                                     outer.tv9=2;
                                     outer.blink9=0;
                                     outer.roll=0;
                                     outer.keyresult=1;
                                  }
                                  else  if(outer.banner!=1)
                                  {
                                        outer.gamecnt-=10;
                                        outer.keyresult=2;
                                  }
                              }
                        }
                        if (keyCode == KEY_NUM5)
                        {
                            // Key 5 is ignored entirely while the banner is up, so it does not
                            // start the level. Only FIRE clears banner.
                            if(outer.banner!=1)
                            {
                              // Key 5 solves tv8 on levels 1, 2, 4 and 5 and tv7 on level 3, the
                              // same TVs that FIRE checks during play.
                              if(outer.level==1)
                            {
                                if(outer.tv8==1&&outer.flashcnt8<40)
                                {
                                    outer.tv8=2;
                                    outer.blink8=0;
                                    outer.roll=0;
                                    outer.keyresult=1;
                                }
                                else  if(outer.banner!=1)
                                {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                                }
                            }
                            else if(outer.level==3)
                            {
                              if(outer.tv7==1&&outer.flashcnt7<40)
                              {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;  
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==4)
                            {
                              if(outer.tv8==1&&outer.flashcnt8<40)
                              {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;  
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==5)
                            {
                             if(outer.tv8==1&&outer.flashcnt8<40)
                              {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==2)
                            {
                              if(outer.tv8==1&&outer.flashcnt8<40)
                              {
                                outer.tv8=2;
                                outer.blink8=0;
                                outer.roll=0;
                                outer.keyresult=1;  
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                        }
                        }
                        // Key 6 solves tv6 on level 1, tv5 on levels 3 and 4, tv2 on level 5 and
                        // tv7 on level 2.
                        if (keyCode == KEY_NUM6)
                        {
                            if(outer.level==1)
                            {
                              if(outer.tv6==1&&outer.flashcnt6<40)
                              {
                                outer.tv6=2;
                                outer.blink6=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==3)
                            {
                              if(outer.tv5==1&&outer.flashcnt5<40)
                              {
                                outer.tv5=2;
                                outer.blink5=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==4)
                            {
                              if(outer.tv5==1&&outer.flashcnt5<40)
                              {
                                outer.tv5=2;
                                outer.blink5=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==5)
                            {
                              if(outer.tv2==1&&outer.flashcnt2<40)
                              {
                                outer.tv2=2;
                                outer.blink2=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==2)
                            {
                              if(outer.tv7==1&&outer.flashcnt7<40)
                              {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else  if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                        }
                        // Key 7 solves tv9 on level 1, tv6 on levels 3 and 2, tv2 on level 4 and
                        // tv4 on level 5.
                        if (keyCode == KEY_NUM7)
                        {
                            if(outer.level==1)
                            {
                              if(outer.tv9==1&&outer.flashcnt9<40)
                              {
                                outer.tv9=2;
                                outer.blink9=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==3)
                            {
                              if(outer.tv6==1&&outer.flashcnt6<40)
                              {
                                outer.tv6=2;
                                outer.blink6=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==4)
                            {
                              if(outer.tv2==1&&outer.flashcnt2<40)
                              {
                                outer.tv2=2;
                                outer.blink2=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==5)
                            {
                              if(outer.tv4==1&&outer.flashcnt4<40)
                              {
                                outer.tv4=2;
                                outer.blink4=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==2)
                            {
                              if(outer.tv6==1&&outer.flashcnt6<40)
                              {
                                outer.tv6=2;
                                outer.blink6=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                        }
                        // Key 8 solves tv5 on levels 1, 2 and 5 and tv3 on levels 3 and 4.
                        if (keyCode == KEY_NUM8)
                        {
                            if(outer.level==1)
                            {
                              if(outer.tv5==1&&outer.flashcnt5<40)
                              {
                                outer.tv5=2;
                                outer.blink5=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==3)
                            {
                              if(outer.tv3==1&&outer.flashcnt3<40)
                              {
                                outer.tv3=2;
                                outer.blink3=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==4)
                            {
                              if(outer.tv3==1&&outer.flashcnt3<40)
                              {
                                outer.tv3=2;
                                outer.blink3=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==5)
                            {
                              if(outer.tv5==1&&outer.flashcnt5<40)
                              {
                                outer.tv5=2;
                                outer.blink5=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==2)
                            {
                              if(outer.tv5==1&&outer.flashcnt5<40)
                              {
                                outer.tv5=2;
                                outer.blink5=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                        }
                        // Key 9 solves tv3 on levels 1 and 2, tv9 on levels 3 and 4, and tv7 on
                        // level 5.
                        if (keyCode == KEY_NUM9)
                        {
                            if(outer.level==1)
                            {
                              if(outer.tv3==1&&outer.flashcnt3<40)
                              {
                                outer.tv3=2;
                                outer.blink3=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==3)
                            {
                              if(outer.tv9==1&&outer.flashcnt9<40)
                              {
                                outer.tv9=2;
                                outer.blink9=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==4)
                            {
                              if(outer.tv9==1&&outer.flashcnt9<40)
                              {
                                outer.tv9=2;
                                outer.blink9=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==5)
                            {
                              if(outer.tv7==1&&outer.flashcnt7<40)
                              {
                                outer.tv7=2;
                                outer.blink7=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                            else if(outer.level==2)
                            {
                              if(outer.tv3==1&&outer.flashcnt3<40)
                              {
                                outer.tv3=2;
                                outer.blink3=0;
                                outer.roll=0;
                                outer.keyresult=1;
                              }
                              else if(outer.banner!=1)
                              {
                                    outer.gamecnt-=10;
                                    outer.keyresult=2;
                              }
                            }
                        }
                        // Soft key 1 pauses back to the menu with screen=2. game remains 1, so the menu
                        // offers "Continue2play".
                        if (keyCode == KEY_SOFTKEY1)
                        {
                           outer.screen = 2;
                           // With screen no longer 10, FieldMover ticks Intro instead, so the
                           // board stops repainting. The countdown, picks and flashes all stay
                           // frozen until Continue2play sets screen to 10 again.
                           outer.display.setCurrent(outer.intro);  
                        }
                }
                } 
       }
        /**
         * The final screen shown by End: a picture plus a message chosen by the level reached,
         * where level 6 means all five were completed. FIRE or soft key 1 returns to the menu,
         * which then offers Play Again because the constructor set gameend to 1 and game to 0.
         */
        public static class Gameover extends FullCanvas 
        {
            private final Boobtube outer;
            public Gameover(Boobtube boobtube)
            {
                outer=boobtube;
                // gameend 1 also makes Intro call PlayAgain the next time play is chosen from the
                // menu.
                outer.gameend = 1;
                outer.game = 0;
            }
            
            public void paint(Graphics g) 
            {
                // gameovercnt counts this game's game-over paints; only the first one plays the sound.
                outer.gameovercnt++;
                // gameovercnt lives on the MIDlet rather than on this canvas, so it still limits
                // the tune to one play if End builds more than one Gameover in a game.
                if(outer.sound==0&&outer.gameovercnt==1)
                {
                    
                outer.sound3.play(1);
                }
                
                g.setColor(0,0,0);
                g.fillRect(0,0,outer.w,outer.h);
                g.drawImage(outer.imggameover,0,0, Graphics.TOP|Graphics.LEFT);
                g.setColor(0xffff00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                
                // level holds the level that was being played when time ran out, so level 1 means
                // none were completed. A level of 0 gets no message.
                if(outer.level==6)
                {
                    g.drawString("Good Work Cable Man!", getWidth()/2, 180, Graphics.TOP|Graphics.HCENTER);
                }    
                else if(outer.level==1)
                {
                       g.drawString("You\u2019ll be better off", getWidth()/2, 175, Graphics.TOP|Graphics.HCENTER);
                       g.drawString("as a Plumber!", getWidth()/2, 190, Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.level==2)
                {
                        g.drawString("Find another town.", getWidth()/2, 180, Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.level==3)
                {
                        g.drawString("Improve your Cable", getWidth()/2, 175, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("Manners elsewhere.", getWidth()/2, 190, Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.level==4)
                {
                        g.drawString("Close... but not ", getWidth()/2, 175, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("close enough!", getWidth()/2, 190, Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.level==5)
                {
                        g.drawString("Ok, u'll assist", getWidth()/2, 175, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("the Cable Man", getWidth()/2, 190, Graphics.TOP|Graphics.HCENTER);
                }
            }
            
            public void keyPressed(int keyCode)
            {
                switch(getGameAction(keyCode))
                {
             case FIRE:                                                                    
                    // screen 2 makes FieldMover tick Intro again, and the menu is shown. Until
                    // this key, screen stays at 10, so the timer keeps asking the board for
                    // repaints while Gameover is shown.
                    outer.screen = 2;                    
                    outer.display.setCurrent(outer.intro);                                                       
                    break;

             default:
                if (keyCode == KEY_SOFTKEY1) {
                    outer.screen = 2;
                    outer.display.setCurrent(outer.intro);
                }
            }

        }
    }
        /**
         * The TimerTask scheduled every 60 ms from startApp. It is the only thing that drives
         * frames for either canvas.
         */
        public static class FieldMover extends TimerTask
        {
            private final Boobtube outer;
        
                public FieldMover(Boobtube boobtube)
                {
                    outer=boobtube;
                }
        
                /**
                 * screen 10 means a game is in progress. Every other value of screen belongs to the Intro
                 * canvas states.
                 */
                public void run() {
                if (outer.screen == 10)
                {
                    outer.board.tick();
                }
                        else 
                        {
                    outer.intro.tick();
                }

            }
        }
    
    /**
     * Sound events are ignored; the canvases control the tunes only through their play and stop
     * calls.
     */
    public void soundStateChanged(Sound player, int event)
        {
            
        }
    
        /**
         * One canvas for everything outside play: loading bar, title, menu, two text pages, top
         * score and exit. tick runs on the timer thread and turns the one-shot key flags from
         * keyPressed into changes of screen, selectno and sound, then requests a repaint. paint
         * draws whichever screen is set and performs the switch to the board for screen 10.
         */
        public static class Intro extends FullCanvas
        {
                private final Boobtube outer;
                public Intro(Boobtube boobtube)
                {
                        outer = boobtube;

                }

                /**
                 * The screen field selects what is shown: 0 loading, 1 title, 2 menu, 3 game description,
                 * 4 how to play, 5 top score, 6 exit, and 10 start or resume play.
                 */
                public void paint(Graphics g)
                {
                        // count rises on every Intro paint but matters only on screen 0. The bar
                        // is 105 px wide and its black fill is count*5 px, so count 10 fills 50
                        // px. At count 20 the fill is 100 px and the intro tune starts; count 21
                        // fills all 105 px and moves to the title.
                        outer.count++;
                if (outer.screen == 0)
                {
                    g.drawImage(outer.loading,0,0, Graphics.TOP|Graphics.LEFT);
                            g.setColor(255,0,0);
                            g.fillRect(39,194,105,8);
                            g.setColor(0,0,0);
                            g.fillRect(39,194,(outer.count*5),8);
                            
                    if (outer.count == 20)
                    {
                        outer.sound1.play(1);
                    }
                    if (outer.count > 20)
                    {
                        outer.screen = 1;
                                    outer.count = 0;
                                    outer.titleshown = 0;
                    }
                }
                else if((outer.screen == 1)){

                    g.drawImage(outer.imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);
                            g.setColor(0,0,0);                            
                            g.fillRect(39,196,105,8);
                            g.setColor(255,255,255); 
                            // introcnt runs from 1 to 11 and then wraps to 0. The picture is
                            // hidden when introcnt is 5 or 10, so it blinks off twice in every 11
                            // frames.
                            outer.introcnt++;
                            if(outer.introcnt % 5 != 0 )
                            {
                             g.drawImage(outer.imgjoy,40,196, Graphics.TOP | Graphics.LEFT);  
                         }
                         if(outer.introcnt > 10)
                         {
                             outer.introcnt = 0;
                         }

                    // titleshown 5 marks the title screen as shown. tick then lets FIRE go to the menu.
                    outer.titleshown = 5;
                }
                else if (outer.screen == 2)
                { 
                    // The bullet cursor is drawn at selectx+10, selecty+13, so item 1 (selecty 50)
                    // puts it at y 63 beside text at y 65. The items are 15 px apart, from y 65 to
                    // 140. The highlighted item is drawn in white and the rest in yellow.
                    g.drawImage(outer.imgmenu,0,0, Graphics.TOP|Graphics.LEFT); 
                    g.drawImage(outer.green,15,200, Graphics.TOP|Graphics.LEFT);
                    g.drawImage(outer.bullet, outer.selectx + 10, outer.selecty + 13, Graphics.TOP | Graphics.LEFT);
                    g.setColor(0);
                    
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                   
                        // The first item reads Continue2play whenever game is 1, that is, a game
                        // paused from the board. Otherwise it reads Play Again after a game over
                        // and Start2play before the first game.
                        if(outer.gameend == 1)
                        {
                            if(outer.game == 1)
                                  {
                                      if(outer.selectno == 1)
                                      {
                        g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Continue2play",50, 65, Graphics.TOP|Graphics.LEFT);}
                        else
                        {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Continue2play",50, 65, Graphics.TOP|Graphics.LEFT);}
                                  }
                                  else
                                  {
                                      if(outer.selectno == 1)
                                      {
                        g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Play Again",50, 65, Graphics.TOP|Graphics.LEFT);}
                        else
                        {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Play Again",50, 65, Graphics.TOP|Graphics.LEFT);}
                                  }
                        }
                        if(outer.gameend != 1)
                        {
                            if(outer.game == 1)
                                  {
                                      if(outer.selectno == 1)
                                      {
                        g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Continue2play",50, 65, Graphics.TOP|Graphics.LEFT);}
                        else
                        {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Continue2play",50, 65, Graphics.TOP|Graphics.LEFT);}
                                  }
                                  else
                                  {
                                      if(outer.selectno == 1)
                                      {
                        g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Start2play",50, 65, Graphics.TOP|Graphics.LEFT);}
                        else
                        {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Start2play",50, 65, Graphics.TOP|Graphics.LEFT);} 
                                  }
                        }
                        if(outer.selectno == 2)
                        {
                          g.setColor(0xffffff);
                          g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Game2play",50, 80, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                        {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Game2play",50, 80, Graphics.TOP|Graphics.LEFT);
                        }
                        if(outer.selectno == 3)
                        {
                          g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("How2play",50, 95, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                          {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("How2play",50, 95, Graphics.TOP|Graphics.LEFT);
                        }
                        // The label shows the current sound setting; choosing item 4 flips it in
                        // tick.
                        if(outer.sound == 0)
                        {
                        if(outer.selectno == 4)
                        {
                          g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Sound(on)",50, 110, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                          {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Sound(on)",50, 110, Graphics.TOP|Graphics.LEFT);
                        }
                        }
                        else
                        {
                        if(outer.selectno == 4)
                        {
                          g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Sound(off)",50, 110, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                          {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Sound(off)",50, 110, Graphics.TOP|Graphics.LEFT);
                        }
                        }
                        if(outer.selectno == 5)
                        {
                          g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Top score",50, 125, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                          {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Top score",50, 125, Graphics.TOP|Graphics.LEFT);
                        }
                        if(outer.selectno == 6)
                        {
                          g.setColor(0xffffff);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                              g.drawString("Exit",50, 140, Graphics.TOP|Graphics.LEFT);
                        }
                        else 
                          {  g.setColor(0xffff00);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                                  g.drawString("Exit",50, 140, Graphics.TOP|Graphics.LEFT);
                        } 
                }
                else if(outer.screen == 3)
                {
                    g.drawImage(outer.imgmenu,0,0, Graphics.TOP|Graphics.LEFT);
                    g.setColor(0xffff00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Game2play ", outer.w/2, 60, Graphics.TOP|Graphics.HCENTER);    
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    
                        g.drawString("The cable man is confused.", outer.w/2, 75, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("The wires connecting the ", outer.w/2, 90, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("TV's are mixed up & he", outer.w/2, 105, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("has to identify the right ", outer.w/2, 120, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("circuit for every TV. It ", outer.w/2, 135, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("only gets tougher, lesser", outer.w/2, 150, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("time, greater jumble.", outer.w/2, 165, Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.screen == 4)
                {
                    g.drawImage(outer.imgmenu,0,0, Graphics.TOP|Graphics.LEFT);
                    g.setColor(0xffff00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("How2play ", outer.w/2, 60, Graphics.TOP|Graphics.HCENTER);    
                    
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                        g.drawString("Press Fire or 5 to begin.", outer.w/2, 75, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("Trace the wires of the ", outer.w/2, 90, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("Flashing TV to the right ", outer.w/2, 105, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("circuit & click on the ", outer.w/2, 120, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("keypad no. corresponding", outer.w/2, 135, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("to that board. Clear the", outer.w/2, 150, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("jumble in time to go to", outer.w/2, 165, Graphics.TOP|Graphics.HCENTER);
                        g.drawString("the next level. ", outer.w/2, 180, Graphics.TOP|Graphics.HCENTER);
                        
                }
                else if(outer.screen == 5)
                {
                    g.drawImage(outer.imgmenu,0,0, Graphics.TOP|Graphics.LEFT);  
                    g.setColor(0xffff00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // The top score page shows the stored count of completed levels, read again on
                    // every frame.
                    g.drawString("completed : ", getWidth()/2, 80, Graphics.TOP|Graphics.HCENTER);    
                        g.drawString(""+outer.HighScoreDisplayDB()+" levels", getWidth()/2, 95, Graphics.TOP|Graphics.HCENTER);
                }                    
                else if(outer.screen == 6)
                        {
                             // Exit: notifyDestroyed ends the MIDlet after the empty destroyApp.
                             outer.destroyApp(false);
                             outer.notifyDestroyed();
                               }

                else if(outer.screen == 10)
                {
                        // Intro.paint makes the switch to the board, so it happens on the paint
                        // after tick set screen to 10. After a game over, gameend is 1 and
                        // PlayAgain resets the game first. Clearing gameend lets a later resume
                        // from pause keep the game as it was.
                        if(outer.gameend == 1)
                        {
                        outer.PlayAgain();
                        outer.gameend = 0;
                        }
                    outer.display.setCurrent(outer.board);
                }
            }
            /**
             * up and down move the cursor only on screen 2, wrapping between items 1 and 6 and
             * changing selecty by 15. A flag set on another screen stays pending and moves the
             * cursor when the menu returns. Example: DOWN on item 6 goes to item 1 with selecty
             * 50.
             */
            public void tick()
            {
                if(outer.up==1&&outer.screen==2&&outer.selectno>1)
                {
                            outer.selectno--;
                            outer.up=0;
                            outer.selecty-=15;
                   }    
                   else if(outer.up==1&&outer.screen==2&&outer.selectno==1)
                   {
                            outer.selectno=6;
                            outer.up=0;
                            outer.selecty=125;
                   }
                   if(outer.down==1&&outer.screen==2&&outer.selectno<6)
                   {
                        outer.selectno++;
                        outer.down=0;
                        outer.selecty+=15;
                    }
                    else if(outer.down==1&&outer.screen==2&&outer.selectno==6)
                    {
                        outer.selectno=1;
                        outer.down=0;
                        outer.selecty=50;
                    }
                    // FIRE is tested in priority order. The title check comes first, so a FIRE
                    // pressed during loading stays set and jumps to the menu as soon as the title
                    // has painted. After that, screens 3, 4 and 5 return to the menu only while
                    // selectno still matches the item that opened them.
                    if(outer.fire==1 && outer.titleshown == 5)
                    {
                        outer.screen = 2;
                        outer.titleshown = 0;
                        outer.fire=0;

                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==1)
                    {                        
                        // Setting screen to 10 leaves the switch to the board for the next Intro
                        // paint.
                        outer.screen=10;
                        outer.fire=0;
                        

                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==2)
                    {
                    outer.screen=3;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==3&&outer.selectno==2)
                    {
                        outer.screen=2;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==3)
                    {
                        outer.screen=4;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==4&&outer.selectno==3)
                    {
                        outer.screen=2;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==4&&outer.sound==0)
                    {
                        // Item 4 toggles sound between 0 and 1 and stays on the menu; the label
                        // updates on the next paint.
                        outer.sound=1;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==4&&outer.sound==1)
                    {
                        outer.sound=0;
                        outer.fire=0;   
                    }                       
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==5)
                    {
                        outer.screen=5;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==5&&outer.selectno==5)
                    {
                        outer.screen=2;
                        outer.fire=0;
                    }
                    else if(outer.fire==1&&outer.screen==2&&outer.selectno==6)
                    {
                        // Screen 6 makes the next Intro paint end the MIDlet.
                        outer.screen=6;
                    } 
                    repaint();
                }


            /**
             * Each flag is set only while clear, so a second press before tick consumes the first
             * is dropped. Keys that match no direction or FIRE action do nothing, except soft key
             * 1, which counts as FIRE here.
             */
            public void keyPressed(int keyCode)
            {
        switch(getGameAction(keyCode))
                {
            case UP:
                   if(outer.up==0)
                       {
                   outer.up=1;
               }
                   break;

             case DOWN:
                        if(outer.down==0)
                              {
                         outer.down=1;
                     }
                        break;

             case FIRE:                      
                         if(outer.fire==0)
                         {
                             outer.fire=1;
                         }
                     break;

             default:
         if (keyCode == KEY_SOFTKEY1 && outer.fire == 0) {
            outer.fire = 1;
        }
    }
            }
            

        }
    }
