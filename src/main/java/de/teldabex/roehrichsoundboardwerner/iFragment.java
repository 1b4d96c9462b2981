/*
 * Builds a list of sound clips for one category and wires it up: a tap plays the clip, and a long
 * press opens a menu of further actions. The category number comes from the fragment's argument
 * bundle. onViewCreated clears two parallel lists and fills them in a switch on that number, then
 * gives the names to an ArrayAdapter and attaches both listeners. The row position is the only
 * link between a shown label and its raw resource id. Every handler therefore works out the row
 * position first and reads that same index from both lists. Playing, sharing, saving, favoriting
 * and tone setting are passed to static MainActivity methods, together with the hosting activity.
 */
package de.teldabex.roehrichsoundboardwerner;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One fragment class serves every category. Its arguments must hold an int under the key "someint"
 * before its view is created, because onViewCreated reads them with no check. Each instance keeps
 * the lists for the category it was given.
 */
public class iFragment extends Fragment {

    /**
     * Root view returned from onCreateView. It is kept so that onViewCreated can find the ListView
     * inside it. It is replaced each time the fragment's view is created again.
     */
    View contentView2;

    /**
     * Shows the labels. The click and menu handlers ask it for getPositionForView to turn a row
     * into an index valid for both lists.
     */
    public ListView lv1;

    /**
     * Category selector read from the arguments. Values 1 to 16 pick a set of clips. Any other
     * value, including the 0 that getInt returns when the key is missing, leaves both lists empty
     * and the screen blank.
     */
    private int mIndex;

    /**
     * Labels shown to the user, aligned by index with soundidlist: entry i here names the clip at
     * entry i there. The same text may appear in several categories, because nothing looks clips
     * up by text.
     */
    ArrayList<String> soundnamenlist = new ArrayList<String>();
    /**
     * Raw resource ids, in the same order as soundnamenlist. It must be at least as long as the
     * name list. Otherwise, choosing one of the trailing rows makes get throw
     * IndexOutOfBoundsException.
     */
    ArrayList<Integer> soundidlist = new ArrayList<Integer>();

    //Damit das Fragment angezeigt wird/erstellt wird
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the inflater attaches the view nowhere and returns the layout's own
        // root. The fragment machinery then places that view into the container itself.
        contentView2 = inflater.inflate(R.layout.ifragment_layout, null);
        // The same object later arrives as the view parameter of onViewCreated. That method
        // searches the field copy for the ListView.
        return contentView2;
    }

    //Damit nachdem das Fragment erstellt wurde was gemacht werden kann - hier die ListView erzeugt
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getArguments returns null when the fragment was created without a bundle, and this line
        // then throws NullPointerException. A bundle without the key gives 0, which matches no
        // case below.
        mIndex = getArguments().getInt("someint");


        //Listen klar machen
        soundnamenlist.clear();
        // The switch appends with Collections.addAll, and this method runs again whenever the view
        // is rebuilt on the same instance. Clearing both lists first stops entries from doubling.
        // It also keeps positions starting at 0 in both lists.
        soundidlist.clear();
        //Erstelle je nach mIndex in Parametern eine andere Liste zur Anzeige
        switch (mIndex) {
            // Longest category. An entry left out of, or added to, only one of the two calls
            // silently shifts the pairing of every later row. New clips must therefore go into
            // both calls at the same position.
            case 1:
                Collections.addAll(soundnamenlist, "Hüöeh", "Souu ?", "Verstand benutzen", "Aber wiesou ?", "Ach, Sie auch hier ?", "Alles kost' sein Geld", "Alles nicht so schlimm", "Am Moped rummuktiern", "Anders vorgestellt", "An die Arbeit", "Aroma entfleucht", "Auf dich ist Verlass", "Auf Vaddi !", "Aua, mein Fuss brennt", "Beruhigen Sie sich", "Bin schon da !", "Bist du fertig ?", "Bleistückensammlung verkaufen", "Bredouille", "Da ist Geld im Spiel !", "Dampf untern Kessel legen", "Dankeschön Herr Günzelsen", "Das ham' wir gleich !", "Da sind ja noch ganz andere Sachen dirn", "Das ist aber hart", "Das ist wichtig", "Das kost' teuer Geld", "Das Loch ist gut", "Dass ich der Roehrich bin..", "Dat gif dat doch nich !", "Der Bengel verspätet sich", "Der riecht aber gut", "Designertapete", "de treckt doch noch !", "Die Leute von heute", "du guck", "Durchbruch", "Du ruinierst mich", "Eckat auch schon da ?", "Eckat, der geht ja noch !", "Eckat, ich will nach haus !", "Eckat, komm nu !", "Eckat, meine Frau is' nich da..", "Eckhaat", "Eckat, halt inne", "Eckat wie denkst du", "Ein Glück, wir sind unterwegs Männer", "Eins und Vier tütüü", "Erich, die Maschine !", "Erinner mich bloß nicht dadran !", "fast fertig !", "Firma geht vor !", "Fruchtsud von Vaddi noch", "Ganz andere Problematik", "Geht bestimmt nix schief", "Geld zu teuer", "Genau die Mitte", "Geselle nix wissen", "Gif me mol de tang her !", "gut Ding will Weile haben !", "Halb 8 durch !", "Halb 8 durch (2)", "Hatt ich was gehört ?", "Huch, wie kommt die Säule hier hin ?", "Herr Hüpenbecker sieht so komisch aus", "Hunderter Schabbel", "Ich bin der Röhrich", "Ich blamier mich ja !", "Ich geb Sie ma' Feuer !", "ichhattejanochwasvor", "ichklebihrschneidet", "Ich komm vorbei", "Ich versteh' die Problematik", "Ideal Standard Becken", "Ideal Standard Becken kaputt", "Igitt igitt !", "Ihr dürft heute länger bleiben", "Könnt ihr innehalten ?", "Is' mir duselig!", "Eigenartige Isolierungskonsistenz", "Is' der Stecker drin' ?", "Ja wenn noch einer muss..", "Ja Werner, denkst du so ?", "Jeder wie er will", "Joajoa", "Kalkulation", "Kalkulation (2)", "Kalkulation (3)", "Kalkulaiton (4)", "Katzenstreu", "Kauf' dich mal nen Fahrrad !", "Keine Arbeit ?!", "Keine Chemikalien", "Kein Geraffel", "Kein Pfusch", "Kloake durchblasen", "Komm, der Tag ist kurz !", "Konnt ich mir damals so nicht erlauben", "Lass uns los", "Leck mich am Arsch !", "Lehrling Zukunft", "Löten stören", "Los los Werner", "Mach bloß nix verkehrt", "Männer, so tut doch was !", "Magret, bist du's ?", "Magret, du störst !", "Magret soll nix sehen", "Malheur passiert", "Mann bist du blöd !", "Meine Leute sind vom Fach", "Metülisiert", "Millimeterarbeit", "Muffen setz' ich, Bögen schweiß ich..", "Muk dat Ding ut !", "Na, Sie ?", "Nee, Erich !", "Nej nej nej !", "Ne Kunst für sich", "Ne ne, ich soll nich' !", "Neuer Auftrag", "Nicht die feine Art", "nicht legalisiert worden", "Nicht quer, längs !", "Nicht zugehört ?", "Nö Werner !", "Nu guck !", "Nu pass ma auf", "Nu reich die Sachen an !", "Nu seh ma hier !", "Och nööö", "Ohne Chemikalien", "Ouhhhh", "Original inner Werkstatt", "Papperlapapp", "Patentieren lassen", "Pfuscher kenn ich zu genüge !", "Prost !", "Prost (2)", "Prost Männer !", "Richtige Punkt ist hier", "Riecht ungewöhnlich", "Rohr Revolution", "Rost Mennige", "Ich bin ruiniert", "Russe ist ja nen netter Mensch, aber im Keller", "Russen sind wieder da", "Sabbel nich, dat geht !", "Sach nix Hüpi !", "Sach nix inne Berufsschule !", "Sahne manuell auftragen", "Sanitäre Anlagen...", "Sanitäre Anlagen (2)", "Sanitäre Anlagen (3)", "Saubere Offerte !", "Schabbeln", "Schlaft ihr da oben ?", "Schnaps eingewickelt", "Schnüffelstück", "Schnüffelstück (2)", "Schön tupfen !", "Seh zu seh zu !", "Seid ihr fertig ? Trinkt ihr ??", "Seien Sie ruhig !", "Selber billiger herstellen", "Selbst entwickelte Technik", "Selbstverständlich, Herr Günzelsen !", "Siemek, Firma Siemek !", "Sind Sie's ?", "Sinn und Verstand", "Sinn und Verstand (2)", "So denn !", "So früh noch ?", "So hätte ich nicht gedacht !", "Soll ich die Arbeit alleine machen ?", "Soll ich so tun ?", "So ne Blamage !", "So will ich auch tun !", "Stück Schweissdraht", "Tütü", "Tütü (2)", "Tut das not ?", "Tut das Not, dass das Mopped..", "Tut das Not, dass das oxidiert..", "Überraschung", "Unsere Zukunft", "Unwucht", "Wie hätte vaddi getan ?", "Vaddis Devise", "Ventil abgerissen", "Ich verdünnisier mich lieber", "Familie verhungern lassen", "Warn Sie beim Friseur ?", "Warst du beim Friseur ?", "Was das nu wieder fürn Blödsinn ?", "Was gibt's denn hier zu lachen ?", "Was nu' noch ?", "Weißt du, wie spät das ist ?", "Wenn der Wind von Süden weht..", "Wenn Schneemalheur is..", "Werner, sollst du albern sein ?", "Werner, du machst sauber !", "Werner, du ruinierst mich !", "Werner, wie tust du ?", "Sollt ihr mir widerreden ?", "Wieso fresst ihr meine Kohlen ?", "Wieso hebst du die Stimme ?", "Wie soll das bloß weiter gehn ?", "Wieso trinkt der Lehrling Bier ?!", "Wiesouu", "Wir machen das schon !", "Wir sind inne Innung !", "Wo bleiben meine Männer ?", "Wofür bezahl ich euch ?!", "Wollt ihr mich veralbern ?", "Wo seid ihr ?", "Zehn Atü Druck !", "Zölligen Schieber", "Zuhause amüsieren");
                // The ids follow the exact order of the labels above. For example, the first row,
                // position 0, maps to R.raw.hueoeh, and the second maps to R.raw.souu.
                Collections.addAll(soundidlist, R.raw.hueoeh, R.raw.souu, R.raw.verstandbenutzen, R.raw.aberwiesou, R.raw.achsieauchhier, R.raw.alleskostseingeld, R.raw.allesnichtsoschlimm, R.raw.ammopedrummuktiern, R.raw.andersvorgestellt, R.raw.andiearbeit, R.raw.aroma, R.raw.aufdichistverlass, R.raw.aufvaddi, R.raw.aumeinfuss, R.raw.beruhigen, R.raw.binschonda, R.raw.bistdufertig, R.raw.bleisammlungverkaufen, R.raw.bredouille, R.raw.daistgeldimspiel, R.raw.dampfunternkessel, R.raw.dankeguenzelsen, R.raw.dashamwirgleich, R.raw.dasindjanochganzanderesachendrin, R.raw.dasistaberhart, R.raw.dasistwichtig, R.raw.daskostteuergeld, R.raw.daslochistgut, R.raw.dassichderroehrichbin, R.raw.datgifdatdochnich, R.raw.derbengelverspaetetsich, R.raw.derriechtabergut, R.raw.designertapete, R.raw.detrecktdochnoch, R.raw.dieleutevonheute, R.raw.duguck, R.raw.durchbruch, R.raw.duruinierstmich, R.raw.eckatauchschonda, R.raw.eckatdergehtjanoch, R.raw.eckatichwillnachhaus, R.raw.eckatkommnu, R.raw.eckatmeinefrauisnichda, R.raw.eckhaat, R.raw.eckhardthaltinne, R.raw.eckhartwiedenkstdu, R.raw.einglueck, R.raw.einsundvier, R.raw.erichdiemaschine, R.raw.erinnermichnich, R.raw.fastfertig, R.raw.firmagehtvor, R.raw.fruchtsud, R.raw.ganzandereproblematik, R.raw.gehtbestimmtnixschief, R.raw.geldzuteuer, R.raw.genaudiemitte, R.raw.gesellenixwissen, R.raw.gifmemoldetangher, R.raw.gutding, R.raw.halb8durch, R.raw.halb8durch2, R.raw.hattichwasgehoert, R.raw.huchwiekommtdiesaeule, R.raw.huepenbeckersiehtkomischaus, R.raw.hunderterschabbel, R.raw.ichbinderroehrich, R.raw.ichblamiermichja, R.raw.ichgebsiefeuer, R.raw.ichhattejanochwasvor, R.raw.ichklebihrschneidet, R.raw.ichkommvorbei, R.raw.ichverstehdieproblematik, R.raw.idealstandard, R.raw.idealstandardkaputt, R.raw.igittigitt, R.raw.ihrdueftheutelaengerbleiben, R.raw.innehalten, R.raw.ismirduselig, R.raw.isolierung, R.raw.istdersteckerdrin, R.raw.jawennnocheinermuss, R.raw.jawernerdenkstduso, R.raw.jederwieerwill, R.raw.joajoa, R.raw.kalkulation, R.raw.kalkulation2, R.raw.kalkulation3, R.raw.kalkulation4, R.raw.katzenstreu, R.raw.kaufdichmalnenfahrrad, R.raw.keinearbeit, R.raw.keinechemikalien, R.raw.keingeraffel, R.raw.keinpfusch, R.raw.kloake, R.raw.kommdertagistkurz, R.raw.konntichmirdamalsnichterlaubn, R.raw.lassunslos, R.raw.leckmichamarsch, R.raw.lehrlingzukunft, R.raw.loeten, R.raw.losloswerner, R.raw.machnixverkehrt, R.raw.maennersotutdochwas, R.raw.magretbistdus, R.raw.magretdustoers, R.raw.magretnixsieht, R.raw.malheur, R.raw.mannbistdubloed, R.raw.meineleutesindvomfach, R.raw.metuelisiert, R.raw.millimeterarbeit, R.raw.muffenboegenschweissen, R.raw.mukdatdingut, R.raw.nasie, R.raw.neerich, R.raw.nejnejnej, R.raw.nekunstfuersich, R.raw.neneichsollnich, R.raw.neuerauftrag, R.raw.nichtdiefeineart, R.raw.nichtlegalisiert, R.raw.nichtquerlaengs, R.raw.nichtzugehoert, R.raw.noewerner2, R.raw.nuguck, R.raw.nupassmaauf, R.raw.nureichdiesachenan, R.raw.nusehmahier, R.raw.ochnoe, R.raw.ohnechemikalien, R.raw.oouhh, R.raw.orginalwerkstatt, R.raw.papperlapapp, R.raw.patentieren, R.raw.pfuscher, R.raw.prost, R.raw.prost2, R.raw.prostmaenner, R.raw.richtigepunkt, R.raw.riechtungewoehnlich, R.raw.rohrrevolution, R.raw.rostmenenge, R.raw.ruiniert, R.raw.russe2, R.raw.russen, R.raw.sabbelnichdatgeht, R.raw.sachnixhuepi, R.raw.sachnixinneschule, R.raw.sahnemanuell, R.raw.sanitaereanlagen, R.raw.sanitaereanlagen1, R.raw.sanitaereanlagen2, R.raw.saubereofferte, R.raw.schabbeln, R.raw.schlaftihrdaoben, R.raw.schnapseingewickelt, R.raw.schnueffelstueck, R.raw.schnueffelstueck2, R.raw.schoentupfen, R.raw.sehzusehzu, R.raw.seidihrfertigtrinktihr, R.raw.seiensieruhig, R.raw.selberbilliger, R.raw.selbstentwickeltetechnik, R.raw.selbstverstaendlichguenzelsen, R.raw.siemek, R.raw.sindsies, R.raw.sinnundverstand, R.raw.sinnundverstand2, R.raw.sodenn, R.raw.sofruehnoch, R.raw.sohaettichnichgedacht, R.raw.sollichdiearbeitalleinemachen, R.raw.sollichsotun, R.raw.soneblamage, R.raw.sowillichauchtun, R.raw.stueckschweissdraht, R.raw.tuetue, R.raw.tuetue2, R.raw.tutdasnot, R.raw.tutdasnotmopped, R.raw.tutdasnotoxidiert, R.raw.ueberraschung, R.raw.unserezukunft, R.raw.unwucht, R.raw.vaddi, R.raw.vaddisdevise, R.raw.ventilabgerissen, R.raw.verduennisieren, R.raw.verhungernlassen, R.raw.warnsiebeimfriseur, R.raw.warstdubeimfriseur, R.raw.wasdasnuwiederfuernbloedsinn, R.raw.wasgibsdennhierzulachen, R.raw.wasnunoch, R.raw.weisstduwiespaetdasist, R.raw.wennderwind, R.raw.wennschneemalheuris, R.raw.werneralbern, R.raw.wernerdumachstsauber, R.raw.wernerduruinierstmich, R.raw.wernerwietustdu, R.raw.widerreden, R.raw.wiesofresstihrmeinekohlen, R.raw.wiesohebstdudiestimme, R.raw.wiesolldasblossweitergehn, R.raw.wiesotrinktderlehrling, R.raw.wiesouu, R.raw.wirmachendasschon, R.raw.wirsindinneinnung, R.raw.wobleibenmeinemaenner, R.raw.wofuerbezahlicheuch, R.raw.wolltihrmichveralbern, R.raw.woseidihr, R.raw.zehnatue, R.raw.zoelligenschieber, R.raw.zuhauseamuesieren);
                break;
            case 2:
                Collections.addAll(soundnamenlist, "Abfaaht", "Abgewehrt", "Äh, ja ne !", "Alles kloar, Horst !", "Anblasen", "Aua", "Aus ! Ende !", "Auspuff abgefallen", "Benzin, Öl und die Batterie !", "Bis denn, dann", "Bloß weg hier", "Bombenstimmung", "Da kann ich nix für Meister !", "Da kann nicht jeder mit Öm !", "Da kann nicht jeder mit Öm (2)", "Das darf doch wohl nicht wahr sein", "Das gibt Ärger", "Das gibt Mecker vom Meister", "Das lass ich mir nicht länger bieten", "Da verteilt sich meine Bremse", "Der alte hat ne Schelle im Gehirn", "Der fährt seinen Kompressor spazieren", "Der kommt nicht !", "Der pfeift gleich ab", "Die ham' doch ein' an der Waffel !", "Die Karre macht das nicht mehr lange", "Du bist mir ja ne gute Idee, du !", "Eckat is' durstig", "Ein Glück, morgen ist Berufsschule !", "Ein herrlicher Tag zum Benzin verbrauchen", "Elfmeter", "Es herrscht große Unruhe", "Fertig Meister !", "Finger da mal nicht rum", "Foul", "Freie Bahn mit Marzipan !", "Geht ab wie nen geölter Blitz", "Genug der Rede, reiche er uns den Trunk !", "Glanzparade", "Gute Kür !", "Guten Morgen, Meister !", "Handspiel", "Hast die Russen schon gefunden ?", "Hast du noch genug Saft ?", "Heute nicht mehr, Eckat", "Hier Eckat, dein Bier", "Ich guck nochma in die Flasche, wie spät das is", "Ich hab Schnodderseuche", "Ieku Ieku", "Is' auch nicht mehr der neueste", "Is' jetz' Feierabend ?", "Jawoll", "Jeden Morgen dieselbe Kacke !", "Joa Meister !", "Kahn ausm Dreck ziehen", "Kannste nicht vernünftig grüßen ?", "Keine Eintragung ?", "Königlicher Vorkotzer", "Komm mal aufn Punkt !", "Kopfball", "Lass mich bloß in Ruhe", "Legt euch ma paar Schneedisketten auf !", "Mecker von Eckat", "Mehr Scheisse als Gas und Wasser", "Meine Ruhe will ich !", "Mein Moped is nicht angesprungen", "Mir doch Wurst, ich hab Durst !", "Moin, Herr Ingenieur !", "Ne ja, Ja ne Eckat", "Nicht ganz fair, aber fein", "Nicht mit Absicht", "Nobelschröder gehört nach Flensburg", "Null Checkung !", "Nur der Lärm is' mir noch zu leise !", "Ohhauaha", "Ohhauahauaha", "Olle Zippe !", "Ouhweia", "Pfosten", "Rohrverstopfung", "Scheisse", "Scheisse, vergessen !", "Schiedsrichter", "Schlafen die denn ?", "Schönes Spiel", "Son Sprit gibt das hier garnicht !", "Spax ma fest, die Scheisse !", "Toor", "Toor (2)", "Toor (3)", "Tu' mir nich' an zu Schreien fang' !", "Tut das Not, dass der Autowagen..", "Uglärks !", "Unstimmigkeiten", "Use 150 Oktan Fuel only", "Wattn Glück, der Meister hat verpennt !", "Wegelagerei", "Weht der Wind von Westen...", "Wenn das ma gut geht !", "Wenn du meinst, Eckat ", "Willst du ne Wurst ?");
                // Same pairing rule as above. Position 0, "Abfaaht", maps to R.raw.abfaaht. Three
                // goal labels in a row map to R.raw.tor1, tor2 and tor3, in that order.
                Collections.addAll(soundidlist, R.raw.abfaaht, R.raw.abgewehrt, R.raw.aehjane, R.raw.alleskloarhorst, R.raw.anblasen, R.raw.aua, R.raw.ausende, R.raw.auspuffabgefallen, R.raw.benzinoelunddiebatterie, R.raw.bisdenndann, R.raw.blossweghier, R.raw.bombenstimmung, R.raw.dakannichnixfuer, R.raw.dakannnichjedermitoem, R.raw.dakannnichjedermitoem2, R.raw.dasdarfdochwohlnichtwahrsein, R.raw.dasgibtaerger, R.raw.dasgibtmeckervommeister, R.raw.daslassichmirnichtlaengerbieten, R.raw.daverteiltsichmeinebremse, R.raw.deraltehatneschelleimgehirn, R.raw.derfaehrseinenkompressorspazieren, R.raw.derkommtnicht, R.raw.derpfeiftgleichab, R.raw.diehamdocheinenanderwaffel, R.raw.diekarremachtdasnichtmehrlange, R.raw.dubistmirjaneguteideedu, R.raw.eckatisdurstig, R.raw.einglueckmorgenistschule, R.raw.einherrlichertagzumbenzinverbrauchen, R.raw.elfmeter, R.raw.esherrschtgrosseunruhe, R.raw.fertigmeister, R.raw.fingerdamalnichtsodumm, R.raw.foul, R.raw.freiebahnmitmarzipan, R.raw.gehtabwiengeoelterblitz, R.raw.genugderredereicheerunsdentrunk, R.raw.glanzparade, R.raw.gutekuer, R.raw.gutenmorgenmeister, R.raw.handspiel, R.raw.hastdierussenschongefunden, R.raw.hastdunochgenugsaft, R.raw.heuteabernichtmehreckat, R.raw.hiereckatdeinbier, R.raw.ichgucknochmaindieflasche, R.raw.ichhabschnodderseuche, R.raw.iekuieku, R.raw.isauchnichmehrderneuste, R.raw.isjetzfeierabend, R.raw.jawoll, R.raw.jedenmorgendieselbekacke, R.raw.joameister, R.raw.kahnausmdreckziehn, R.raw.kannstenichtvernuenftiggruessen, R.raw.keineeintragung, R.raw.koeniglichervorkotzer, R.raw.kommmaaufnpunkt, R.raw.kopfball, R.raw.lassmichblossinruhe, R.raw.legteuchmalpaarschneediskettenauf, R.raw.meckervoneckat, R.raw.mehrscheissealsgasundwasser, R.raw.meineruhewillich, R.raw.meinmopedisnichangesprungen, R.raw.mirdochwurstichhabdurst, R.raw.moinherringenieur, R.raw.nejajaneeckat, R.raw.nichtganzfairaberfein, R.raw.nichtmitabsicht, R.raw.nobelschroeder, R.raw.nullcheckung, R.raw.nurderlaermismirnochzuleise, R.raw.ohhauaha, R.raw.ohhauahauaha, R.raw.ollezippe, R.raw.ouhweia, R.raw.pfosten, R.raw.rohrverstopfung, R.raw.scheisse, R.raw.scheissevergessen, R.raw.schiedrichter, R.raw.schlafendiedenn, R.raw.schoenesspiel, R.raw.sonspritgibtdashiergarnich, R.raw.spaxmafestdiescheisse, R.raw.tor1, R.raw.tor2, R.raw.tor3, R.raw.tumirnichanzuschreinfang, R.raw.tutdasnotdassderautowagensoulautis, R.raw.uglaerks, R.raw.unstimmigkeiten, R.raw.use150oktanfuelonly, R.raw.wattnglueck, R.raw.wegelagerei, R.raw.wehtderwindvonwesten, R.raw.wenndasmagutgeht, R.raw.wenndumeinsteckat, R.raw.willsunewurst);
                break;
            case 3:
                Collections.addAll(soundnamenlist, "Beeil dich, der Meister kommt !", "Bier holen", "Das reißt ab !", "Der alte hat einen an der Waffel", "Der alte sagt, du simulierst", "Der Drops is' gelutscht", "Werner, du bist ein Querulant !", "Eckat holn Plaster !", "Fahrbare Bombe", "Gas Wasser Scheisse", "Gehört das zum Plan ?", "Heute wird nicht mehr gearbeitet !", "Höllensud !", "Ich würd das lassen", "Is dat nicht nen bisschen viel ?", "Langsam verzweifel ich am Verstand", "Lehrling hat zu gehorchen", "Litfasssäule", "Moin, halb 8 durch !", "Nach fest kommt ab !", "Nicht schlecht Chef", "Schicht im Schacht", "Sind keine Russen im Keller", "So geht das doch nicht weiter", "Verschraubung vergriesgnaddelt");
                // For example, tapping the third row, position 2 with the label "Das reißt ab !",
                // reads soundidlist index 2, which is R.raw.dasreisstab.
                Collections.addAll(soundidlist, R.raw.beeildichdermeisterkommt, R.raw.bierholen, R.raw.dasreisstab, R.raw.deraltehateinenanderwaffel, R.raw.deraltesagtdusimulierst, R.raw.derdropsisgelutscht, R.raw.dubisteinquerulant, R.raw.eckatholnpflaster, R.raw.fahrbarebombe, R.raw.gaswasserscheisse, R.raw.gehoertdaszumplan, R.raw.heutwirdnichtmehrgearbeitet, R.raw.hoellensud, R.raw.ichwuerddaslassen, R.raw.isdatnichtnenbisschenviel, R.raw.langsamzweifelichamverstand, R.raw.lehrlinggehorchen, R.raw.litfasssaeule, R.raw.moinhalb8durch, R.raw.nachfestkommtab, R.raw.nichtschlechtschleff, R.raw.schichtimschacht, R.raw.sindkeinerussenimkeller, R.raw.sogehtdasdochnichtweiter, R.raw.verschraubungvergriesgnaddelt);
                break;
            case 4:
                Collections.addAll(soundnamenlist, "Achterbahn", "Ananas", "Austrinken", "Bölkstoff", "Das muss drücken im Gesicht", "Ey, guck ma Bullen !", "Geht ab, alter !", "Guten Tach heißt das hier !", "Hau wech die Scheisse", "Hau wech die Scheisse (2)", "Herkommen", "letzte Tasse von meiner Omi", "Leute, macht die Hocker klar !", "Prost hab ich gesagt !", "Ruhe !", "Schönen Tach noch !", "Super, verbleit !", "Trapp an, du Klappstuhl !", "Vogelscheuchen", "Was das denn fürn Fusel ?", "Was is' nu' mit die Kotletts ?");
                // Position 3 here is "Bölkstoff", mapped to R.raw.boelkstoff. Category 8 shows the
                // same label with another id, so identical labels can stand for different clips.
                Collections.addAll(soundidlist, R.raw.achterbahn, R.raw.ananas, R.raw.austrinken, R.raw.boelkstoff, R.raw.dasmussdrueckenimgesicht, R.raw.eyguckmabullen, R.raw.gehtabalter, R.raw.gutentachheisstdashier, R.raw.hauwechdiescheisse, R.raw.hauwechdiescheisse2, R.raw.herkommen, R.raw.letztetasse, R.raw.leutemachtdiehockerklar, R.raw.prosthabichgesagt, R.raw.ruhe, R.raw.schoentachnoch, R.raw.superverbleit, R.raw.trapanduklappstuhl, R.raw.vogelscheuchen, R.raw.wasdasdennfuernfusel, R.raw.wasisnumitdiekotletts);
                break;
            case 5:
                Collections.addAll(soundnamenlist, "Besser is' das !", "Bier ! Wir sind gerettet !", "Das krieg' ich schon alleine hin", "Gar kein Rohr verlegt heute ?", "Hast du kein Zuhause ?", "Hast nen Ei am wandern, oder was ?!", "High Performance Engine", "Mitm Öl nicht spaasaaam sein", "Moin Werner !", "Schnauze, du Sackgesicht !", "So ne Scheisse", "Und ich bin blöd, wa ?", "Was machen die Spinner da ?", "Wenn Vollgas, dann richtig", "Wie siehst du denn aus ?", "Wieso strahlst du keine Ruhe aus ?");
                // Position 8, "Moin Werner !", pairs with R.raw.moinwerner. Each label keeps its
                // id only as long as both lists stay in the same order.
                Collections.addAll(soundidlist, R.raw.besserisdas, R.raw.bierwirsindgerettet, R.raw.daskriegichschonalleinhin, R.raw.garkeinrohrverlegtheute, R.raw.hastdukeinzuhause, R.raw.hastneinamwandernoderwas, R.raw.highperformanceengine, R.raw.mitmoelnichtsparsamsein, R.raw.moinwerner, R.raw.schnauzedusackgesicht, R.raw.sonescheisse, R.raw.undichbinbloedewa, R.raw.wasmachendiespinnerda, R.raw.wennvollgasdannrichtig, R.raw.wiesiehstdudennaus, R.raw.wiesostrahlstdukeineruheaus);
                break;
            case 6:
                Collections.addAll(soundnamenlist, "Ähh, Walter ?", "Ähhh, wieee Ähhh", "Einsfünf und äääJA", "Hab ich mich vermessen ?", "Ich messe !", "Ich wollte doch nix kaputt machen !", "Jetzt hau ich dir in die Fresse !", "Joaähhh", "Nu übertreiben Sie aber wirklich !", "Schnellbinder", "Walter");
                // Eleven labels and eleven ids. The last row, "Walter" at position 10, maps to
                // R.raw.walter.
                Collections.addAll(soundidlist, R.raw.aeehwalter, R.raw.aehhaeehhwieaeeh, R.raw.einsfuenfundaeehja, R.raw.habichmichvermessen, R.raw.ichmesse, R.raw.ichwolltedochnixkaputtmachen, R.raw.jetzthauichdirindiefresse, R.raw.joaaeh, R.raw.nuuebertreibensieaberwirklich, R.raw.schnellbinder, R.raw.walter);
                break;
            case 7:
                Collections.addAll(soundnamenlist, "Auch immer da, wo es was umsonst gibt", "Dächer teeren bis du schwarz wirst", "Die müssen alle wech !", "Du kannst bei mir rackern", "Fahrerflucht", "Hüpenbecker !!", "Meine dickste Zigarre", "Seid ihr alle total bekloppt !!", "Spritztour", "Wieso kann der das ?");
                // Ten labels and ten ids, so the rows run from position 0 to position 9.
                Collections.addAll(soundidlist, R.raw.auchimmerdawoswasumsonstgibt, R.raw.daecherteeren, R.raw.diemuessenallewech, R.raw.dukannstrackern, R.raw.fahrerflucht, R.raw.huepenbecker, R.raw.meinedickstezigarre, R.raw.seidihralletotalbekloppt, R.raw.spritztour, R.raw.wiesokannderdas);
                break;
            case 8:
                Collections.addAll(soundnamenlist, "Auspuff hohlgebohrt", "Bölkstoff", "Das wollten wir aber nicht", "Dienstpfeifen", "Dienst ist Dienst, Schnaps ist Schnaps", "Marihuana", "Wer macht hier solchen Unsinn ?!");
                // Seven labels and seven ids. Position 1, "Bölkstoff", maps to R.raw.bboelkstoff,
                // which differs from the id for the same text in category 4. Resource names must
                // be unique even when labels repeat.
                Collections.addAll(soundidlist, R.raw.auspuffhohlgebohrt, R.raw.bboelkstoff, R.raw.daswolltenwirabernicht, R.raw.dienstpfeifen, R.raw.dienstschnaps, R.raw.marihuana, R.raw.wermachthiersolchenunsinn);
                break;
            case 9:
                Collections.addAll(soundnamenlist, "Auch nicht original !", "Auspuffanlage", "Bierdosenhalter", "Bierdosenhalter (2)", "Chopper Motorräder ? Nicht mit uns !", "Der Vergaser, Günnää", "Fußrasten sind auch nicht original", "Gehören ausm Verkehr gezogen !", "Katastrophal", "nicht ganz dicht", "Originalschrott ?!", "Reif für die Klapse", "Scheiß Tüv !", "Und das soll ich Ihnen abnehmen ?", "Waaaas ?! Ausm Verkehr gezogen ?!");
                // Position 12, "Scheiß Tüv !", maps to R.raw.scheisstuev. Rows 2 and 3 are two
                // variants mapped to bierdosenhalter and bierdosenhalter2.
                Collections.addAll(soundidlist, R.raw.auchnichtoriginal, R.raw.auspuffanlage, R.raw.bierdosenhalter, R.raw.bierdosenhalter2, R.raw.coppermotorraeder, R.raw.dervergaser, R.raw.fussrasten, R.raw.gehoernausmverkehrgezogen, R.raw.katastrophal, R.raw.nichtganzdicht, R.raw.orginolschrott, R.raw.reiffuerdieklapse, R.raw.scheisstuev, R.raw.unddassollichihnenabnehmen, R.raw.waaasausmverkehrgezogen);
                break;
            case 10:
                Collections.addAll(soundnamenlist, "Chef gar nicht da ?", "Ein könn' Sie doch !", "Ein könn' wir noch !", "Ein noch !", "Ein waaaaas ?", "Die Handwerker, kommen Sie auch schon ?", "Likörchen trinken", "Meine Heizung rumpelt !");
                // Eight labels and eight ids. For example, position 7, "Meine Heizung rumpelt !",
                // maps to R.raw.meineheizungrumpelt.
                Collections.addAll(soundidlist, R.raw.chefgarnichtda, R.raw.einkoennsiedoch, R.raw.einkoennwirnoch, R.raw.einnoch, R.raw.einwaaas, R.raw.kommensieauchschon, R.raw.likoerchen, R.raw.meineheizungrumpelt);
                break;
            case 11:
                Collections.addAll(soundnamenlist, "Aber anständig !", "Alles wieder dreckig !", "Aufwischen, du Lümmel", "Biernot", "Das ja furchtbar !", "Füße abtreten !", "Gemecker", "Grad neu gewischt", "Störung in der Mittagszeit", "Rein Raus, rauf runter !", "Wie schön, Herr Röhrich !");
                // Position 9, "Rein Raus, rauf runter !", reads R.raw.reinraus from the id list.
                Collections.addAll(soundidlist, R.raw.aberanstaendig, R.raw.alleswiederdreckig, R.raw.aufwischenduluemmel, R.raw.biernot, R.raw.dasjafurchtbar, R.raw.fuesseabtreten, R.raw.gemecker, R.raw.gradneugewischt, R.raw.mittagsstoerung, R.raw.reinraus, R.raw.wieschoenherrroehrich);
                break;
            case 12:
                Collections.addAll(soundnamenlist, "Was soll man als anständigen Bürger dazu sagen ?", "Da lach' ich doch über !", "Festival der Liebe", "Kapitän Johannes Brassmann", "Klopperei bei den Rockers !", "Naches Klo hinruntergespült !", "Labbi Labbi (Brassmann)", "Mach sofort das Mopped aus, du freche Schnodder !", "Mir will Fernsehen !", "Mittelohrvergiftung", "Sackgesicht", "Was trinken die Matrosen", "Wieso tut die Musik hier leuchten ?");
                // Position 0, "Was soll man als anständigen Bürger dazu sagen ?", maps to
                // R.raw.anstaendigenbuerger.
                Collections.addAll(soundidlist, R.raw.anstaendigenbuerger, R.raw.dalachichdochueber, R.raw.festivalderliebe, R.raw.johannesbrassmann, R.raw.klopperei, R.raw.klorunterspuelen, R.raw.labbilabbibrassmann, R.raw.machsofortdasmoppedaus, R.raw.mirwillfernsehen, R.raw.mittelohrvergiftung, R.raw.sackgesicht, R.raw.wastrinkendiematrosen, R.raw.wiesotutdiemusikleuchten);
                break;
            case 13:
                Collections.addAll(soundnamenlist, "Der Herr kriegt Fracksausen", "Die Maschine hat Charakter", "Heidenei", "Huppala ist das glatt", "Ich bin kurz den Bentley austesten", "Milchshaker zu heiß geworden", "Jetzt kommt für Erwachsene", "Nonsens aneinander geschraubt", "Starkes Teil", "Volltanken", "Wagen in die Botanik verwickelt", "Wer sich mit mir anlegt..");
                // Position 5, "Milchshaker zu heiß geworden", maps to
                // R.raw.iswohlzuheissgewordeneuermilchshaker. Labels and resource names need not
                // match in wording, only in position.
                Collections.addAll(soundidlist, R.raw.derherrkriegtfracksausen, R.raw.diemaschninehatcharakter, R.raw.heidenei, R.raw.huppalaistdasglatt, R.raw.ichbinkurzdenbentleyaustesten, R.raw.iswohlzuheissgewordeneuermilchshaker, R.raw.jetztkommtfuererwachsene, R.raw.nonsensaneinandergeschraubt, R.raw.starkesteil, R.raw.volltanken, R.raw.wagenindiebotanikverwickelt, R.raw.wersichmitmiranlegt);
                break;
            case 14:
                Collections.addAll(soundnamenlist, "Ali nix Schuld !", "Ali nix Schuld (2)", "JOAA JOAA", "Orginol", "Schieb ma' drei Johlen rüber !", "Wat mukt die Bengel in mi Kroan ?!");
                // Six labels and six ids. Position 2, "JOAA JOAA", maps to R.raw.bjoajoa, which is
                // kept separate from R.raw.joajoa in category 1.
                Collections.addAll(soundidlist, R.raw.alinixschuld, R.raw.alinixschuld2, R.raw.bjoajoa, R.raw.orginol, R.raw.schiebmadreijohlenrueber, R.raw.watmucktdiebengelinmikroan);
                break;
            case 15:
                Collections.addAll(soundnamenlist, "Mach was du willst", "nejnejnej", "Reiss dich mal zusammen", "Was willst du denn ?", "Wo wär dat denn ?");
                // Worked case: tapping the fourth row, position 3 "Was willst du denn ?", calls
                // playsound with R.raw.waswillstdudenn. Position 1, "nejnejnej", uses
                // R.raw.bnejnejnej.
                Collections.addAll(soundidlist, R.raw.machwasduwillst, R.raw.bnejnejnej, R.raw.reissdichmalzsm, R.raw.waswillstdudenn, R.raw.wowaerdatdenn);
                break;
            case 16:
                Collections.addAll(soundnamenlist, "Das muss kesseln!", "Der Stoff kommt gut", "Der Wagen ist neuwertig", "Finger wech !", "Fußballplatz, oder was ?", "Gartenszene", "Gegacker", "Haben Sie zollpflichtige Waren dabei ?", "Halleluja, ich mach nen Flaschbier auf !", "Holt der Fresse Mensch", "Hühnerschrecker", "Ich bin ein Mann", "Ich brauch Ruhe beim Scheissen !", "Kaffeelied", "Kellerszene", "Komasong", "Krankenhaus Betten machen", "Krankenhaus Gar kein Pippi gemacht ?", "Krankenhaus Waschi Waschi machen", "Plopp !", "Schrauben drehn' , Muttern drehn'", "Sie gehn aber ran, Herr Hüpenbecker !", "Wat is mit Essen, ich brauch wat in Magen !", "Wieso");
                // Twenty-four labels and twenty-four ids. Position 16, "Krankenhaus Betten
                // machen", maps to R.raw.krankenhaus_bettenmachen, and the last row, position 23,
                // maps to R.raw.wiesobiernot.
                Collections.addAll(soundidlist, R.raw.dasmusskesseln, R.raw.derstoffkommtgut, R.raw.derwagenistneuwertig, R.raw.fingerwech, R.raw.fussballplatzoderwas, R.raw.gartenszene, R.raw.gegacker, R.raw.habensiezollpflichtigewarendabei, R.raw.halleluja, R.raw.holtderfressemensch, R.raw.huehnerschrecker, R.raw.ichbineinmann, R.raw.ichbrauchruhebeimscheissen, R.raw.kaffeelied, R.raw.kellerszene, R.raw.komasong, R.raw.krankenhaus_bettenmachen, R.raw.krankenhaus_garkeinpipigemacht, R.raw.krankenhaus_schoenwaschiwaschimachen, R.raw.plopp, R.raw.schraubendrehnmutterndrehn, R.raw.siegehnaberranherrhuepenbecker, R.raw.watismitessenichbrauchwatinmagen, R.raw.wiesobiernot);
                // After any case, or none, control reaches the list setup. An unknown category
                // still gets an adapter, just an empty one.
                break;
        }
        //ListView erzeugen
        lv1 = contentView2.findViewById(R.id.listview1);
        // simple_list_item_1 shows each String as one text row, in list order. The adapter
        // positions used later as indexes therefore match soundnamenlist. getActivity is usable as
        // context here because view callbacks run while the fragment is attached.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, soundnamenlist);
        // The adapter is set only after the switch, so the list shows exactly what the chosen case
        // produced.
        lv1.setAdapter(adapter);
        //OnClickListener an die ListView anhängen
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The index is taken from getPositionForView on the tapped row rather than from the
            // position argument. For a tap the two are the same. Tapping the first row gives 0,
            // and soundidlist entry 0 plus the activity go to MainActivity.playsound.
            @Override
            public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                //Auf Klick den Sound abspielen
                MainActivity.playsound(soundidlist.get(lv1.getPositionForView(clickedView)), getActivity());
            }
        });
        // A long press opens a popup next to the pressed row with actions that need the label, the
        // id or both. Nothing here runs until the user picks a menu entry.
        lv1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            // anchorView is final because the nested menu listeners read it later, when an entry
            // is chosen. They use it both to place the second popup and to work out the row's
            // position again.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View anchorView, int position, long id) {
                // Anchored to the pressed row, so the menu appears beside it. getActivity supplies
                // the context.
                PopupMenu popupmenu = new PopupMenu(getActivity(), anchorView);
                // The switch below handles item1 to item4 from this menu. Any other id falls to
                // default and does nothing.
                popupmenu.inflate(R.menu.menu_main);
                // show runs before the listener is set. This still works because a choice can only
                // be delivered after this callback returns to the UI thread's event loop.
                popupmenu.show();
                //OnClickListener für Item im Menu
                popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Every branch computes the index again from anchorView instead of using the
                    // long-press position argument. Name and id are always read at that same
                    // index.
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // item1 passes only the id, item2 and item4 pass label and id, and item3
                        // opens a second menu instead of acting directly.
                        switch (item.getItemId()) {
                            // Bei welchem Item wurde geklickt
                            case R.id.item1:
                                // Sharing needs only the resource id. For example, the first row
                                // of category 1 passes R.raw.hueoeh.
                                MainActivity.sharesound(soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                break;
                            case R.id.item2:
                                // Favorites get the label and the id, both read at the same index,
                                // so the stored pair stays matched.
                                MainActivity.addfavorite(soundnamenlist.get(lv1.getPositionForView(anchorView)), soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                break;
                            // This entry does no work itself. It anchors a second popup to the
                            // same row, and the actual tone kind is chosen there.
                            case R.id.item3:
                                //Bei Set als Ton - weitere Submenu
                                PopupMenu tonepopupmenu = new PopupMenu(getActivity(), anchorView);
                                // The nested listener handles four ids from menu_settone. Any
                                // other id does nothing.
                                tonepopupmenu.inflate(R.menu.menu_settone);
                                tonepopupmenu.show();
                                // Registered after show, for the same reason as the outer menu.
                                tonepopupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // The first settone argument is a code for the tone kind:
                                        // 0 for ringtone, 1 for notification and 2 for alarm, as
                                        // the case comments say.
                                        switch (item.getItemId()) {
                                            // Example: a long press on the first row of category
                                            // 15 followed by this entry calls settone(0, "Mach was
                                            // du willst", R.raw.machwasduwillst, activity).
                                            case R.id.item_ringtone:
                                                //Klingelton setzen
                                                MainActivity.settone(0, soundnamenlist.get(lv1.getPositionForView(anchorView)), soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                                break;
                                            // Same label and id lookup as the ringtone case, with
                                            // code 1.
                                            case R.id.item_notificationtone:
                                                //Benachrichtigungston setzen
                                                MainActivity.settone(1, soundnamenlist.get(lv1.getPositionForView(anchorView)), soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                                break;
                                            // Same lookup, with code 2.
                                            case R.id.item_alarmtone:
                                                //Alarmton setzen
                                                MainActivity.settone(2, soundnamenlist.get(lv1.getPositionForView(anchorView)), soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                                break;
                                            // Contact tones are not set in code. A dialog instead
                                            // tells the user, in German, to save the clip to the
                                            // download folder and then pick it in a messaging
                                            // app's per-contact notification settings.
                                            case R.id.item_contacttone:
                                                //Hinweis-Textbox
                                                AlertDialog.Builder myAlert = new AlertDialog.Builder(getContext());
                                                // The title and message are literal German strings,
                                                // not string resources.
                                                myAlert.setTitle("Sound als Kontaktton..");
                                                myAlert.setMessage("Um einen Sound als Kontaktton zu nutzen, speichere ihn am besten über die Funktion 'im Download-Ordner speichern' ab. Dann gehst du z.B. bei Whatsapp auf einen Kontakt (Kontakt anzeigen) und wählst dort unter 'Eigene Benachrichtigungen' den zuvor abgespeicherten Ton aus.");
                                                // Cancelable, so the back key closes it. The builder
                                                // adds no buttons.
                                                myAlert.setCancelable(true);
                                                // create builds the dialog and show displays it
                                                // straight away, on top of the activity.
                                                myAlert.create().show();
                                                break;
                                            default:
                                                break;
                                        }
                                        // Returns false from every branch, so this listener never
                                        // reports the click as consumed.
                                        return false;
                                    }
                                });
                                break;
                            // Passes the same label and id pair as favorites, this time to
                            // MainActivity.savesound.
                            case R.id.item4:
                                MainActivity.savesound(soundnamenlist.get(lv1.getPositionForView(anchorView)), soundidlist.get(lv1.getPositionForView(anchorView)), getActivity());
                                break;
                            default:
                                break;
                        }
                        // Like the nested listener, every choice returns false.
                        return false;
                    }
                });

                // Returning true marks the long press as handled, so the list does not also treat
                // it as a normal click and play the clip.
                return true;
            }
        });
        // The superclass hook is called last, after the lists, adapter and all listeners are in
        // place.
        super.onViewCreated(view, savedInstanceState);
    }


}
